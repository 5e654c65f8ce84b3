/*
 * Supplies ContractLayoutViewModel instances through a Provider whose get builds a new,
 * argument-free view model on every call, while create always returns one shared factory.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model;

import javax.inject.Provider;

public final class ContractLayoutViewModel_Factory implements Provider {
  @Override
  public ContractLayoutViewModel get() {
    return newInstance();
  }

  public static ContractLayoutViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContractLayoutViewModel newInstance() {
    return new ContractLayoutViewModel();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this instance once, the first time InstanceHolder is used, so each create
     * call returns the same object.
     */
    private static final ContractLayoutViewModel_Factory INSTANCE = new ContractLayoutViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
