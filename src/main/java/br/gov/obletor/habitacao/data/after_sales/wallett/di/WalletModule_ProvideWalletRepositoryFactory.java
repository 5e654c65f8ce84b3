/*
 * Supplies a WalletRepository by resolving a WalletService from the wrapped Provider and passing
 * it to provideWalletRepository on the WalletModule singleton. No instance is kept, so every get()
 * resolves a service again and makes a new module call.
 */
package br.gov.obletor.habitacao.data.after_sales.wallett.di;

import br.gov.obletor.habitacao.data.after_sales.wallett.remote.WalletService;
import br.gov.obletor.habitacao.data.after_sales.wallett.repository.WalletRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class WalletModule_ProvideWalletRepositoryFactory implements Provider<WalletRepository> {
  /**
   * Consulted once per get(); the service is never cached in this factory.
   */
  private final Provider<WalletService> serviceProvider;

  public WalletModule_ProvideWalletRepositoryFactory(Provider<WalletService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WalletRepository get() {
    return provideWalletRepository(serviceProvider.get());
  }

  public static WalletModule_ProvideWalletRepositoryFactory create(
      Provider<WalletService> serviceProvider) {
    return new WalletModule_ProvideWalletRepositoryFactory(serviceProvider);
  }

  public static WalletRepository provideWalletRepository(WalletService service) {
    // Turns a null result from the module into an immediate NullPointerException.
    return Objects.requireNonNull(WalletModule.INSTANCE.provideWalletRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
