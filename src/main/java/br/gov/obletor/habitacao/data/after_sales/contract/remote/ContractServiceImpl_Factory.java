/*
 * Shares one factory across all callers, yet each get or newInstance call builds a fresh
 * ContractServiceImpl with its no-argument constructor.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.remote;

import javax.inject.Provider;

public final class ContractServiceImpl_Factory implements Provider {
  @Override
  public ContractServiceImpl get() {
    return newInstance();
  }

  public static ContractServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContractServiceImpl newInstance() {
    return new ContractServiceImpl();
  }

  public static final class InstanceHolder {
    private static final ContractServiceImpl_Factory INSTANCE = new ContractServiceImpl_Factory();

    private InstanceHolder() {
    }
  }
}
