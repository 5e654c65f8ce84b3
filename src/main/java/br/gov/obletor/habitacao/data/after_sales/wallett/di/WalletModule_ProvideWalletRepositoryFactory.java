package br.gov.obletor.habitacao.data.after_sales.wallett.di;

import br.gov.obletor.habitacao.data.after_sales.wallett.remote.WalletService;
import br.gov.obletor.habitacao.data.after_sales.wallett.repository.WalletRepository;

import java.util.Objects;

import kd.a_2;

/**
 * Every get() builds a new repository from the service that serviceProvider returns at that call.
 * Nothing is held between calls.
 */
public final class WalletModule_ProvideWalletRepositoryFactory implements a_2<WalletRepository> {
  private final a_2<WalletService> serviceProvider;

  public WalletModule_ProvideWalletRepositoryFactory(a_2<WalletService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WalletRepository get() {
    return provideWalletRepository(serviceProvider.get());
  }

  public static WalletModule_ProvideWalletRepositoryFactory create(
      a_2<WalletService> serviceProvider) {
    return new WalletModule_ProvideWalletRepositoryFactory(serviceProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so callers never receive a null
   * repository.
   */
  public static WalletRepository provideWalletRepository(WalletService service) {
    return Objects.requireNonNull(WalletModule.INSTANCE.provideWalletRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
