/*
 * Exposes the ContractLayoutViewModel made by ContractModule.INSTANCE as a Provider. Both get and
 * the static method ask the module again on every call, while create always returns one shared
 * factory object.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.di;

import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.ContractLayoutViewModel;

import java.util.Objects;

import javax.inject.Provider;

public final class ContractModule_ContractLayoutViewModelFactory implements Provider {
  @Override
  public ContractLayoutViewModel get() {
    return contractLayoutViewModel();
  }

  public static ContractLayoutViewModel contractLayoutViewModel() {
    ContractLayoutViewModel model = ContractModule.INSTANCE.contractLayoutViewModel();
    // If the module returns null, injection stops here with a NullPointerException rather than
    // passing null on.
    Objects.requireNonNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }

  public static ContractModule_ContractLayoutViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final ContractModule_ContractLayoutViewModelFactory INSTANCE = new ContractModule_ContractLayoutViewModelFactory();

    private InstanceHolder() {
    }
  }
}
