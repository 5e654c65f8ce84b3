/*
 * Supplies an AccountsRepository by feeding a service from the wrapped Provider into the
 * AccountsModule singleton's provideRepository. Each get() resolves the service afresh and calls
 * the module again; any reuse of instances must come from the provider chain around this factory.
 */
package br.gov.obletor.habitacao.data.after_sales.sidec.di;

import br.gov.obletor.habitacao.data.after_sales.sidec.di.repository.AccountsRepository;
import br.gov.obletor.habitacao.data.after_sales.sidec.remote.AccountsService;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountsModule_ProvideRepositoryFactory implements Provider<AccountsRepository> {
  /**
   * Asked for a service on every get(), never ahead of time.
   */
  private final Provider<AccountsService> serviceProvider;

  public AccountsModule_ProvideRepositoryFactory(Provider<AccountsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountsRepository get() {
    return provideRepository(serviceProvider.get());
  }

  public static AccountsModule_ProvideRepositoryFactory create(
      Provider<AccountsService> serviceProvider) {
    return new AccountsModule_ProvideRepositoryFactory(serviceProvider);
  }

  public static AccountsRepository provideRepository(AccountsService service) {
    // A null from the module becomes a NullPointerException here.
    return Objects.requireNonNull(AccountsModule.INSTANCE.provideRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
