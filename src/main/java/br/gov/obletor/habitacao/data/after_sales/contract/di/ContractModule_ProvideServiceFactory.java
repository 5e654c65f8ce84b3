/*
 * Supplies a ContractService by delegating to ContractModule.INSTANCE. A null result throws
 * NullPointerException.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.di;

import br.gov.obletor.habitacao.data.after_sales.contract.remote.ContractService;

import java.util.Objects;

import javax.inject.Provider;

public final class ContractModule_ProvideServiceFactory implements Provider {
  @Override
  public ContractService get() {
    return provideService();
  }

  public static ContractModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContractService provideService() {
    return Objects.requireNonNull(ContractModule.INSTANCE.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazily created single factory instance that every create call shares.
   */
  public static final class InstanceHolder {
    private static final ContractModule_ProvideServiceFactory INSTANCE = new ContractModule_ProvideServiceFactory();

    private InstanceHolder() {
    }
  }
}
