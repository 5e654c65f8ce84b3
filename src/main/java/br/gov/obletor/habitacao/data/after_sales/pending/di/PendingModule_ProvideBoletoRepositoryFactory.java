/*
 * Builds a PendingRepository when get() is called. A PendingService is drawn from the injected
 * provider and passed to provideBoletoRepository, which asks PendingModule.INSTANCE for the
 * repository and refuses null.
 */
package br.gov.obletor.habitacao.data.after_sales.pending.di;

import br.gov.obletor.habitacao.data.after_sales.pending.remote.PendingService;
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class PendingModule_ProvideBoletoRepositoryFactory implements Provider<PendingRepository> {
  private final Provider<PendingService> serviceProvider;

  public PendingModule_ProvideBoletoRepositoryFactory(
      Provider<PendingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PendingRepository get() {
    // No memoization: a second get() fetches the service and calls the module again.
    return provideBoletoRepository(serviceProvider.get());
  }

  public static PendingModule_ProvideBoletoRepositoryFactory create(
      Provider<PendingService> serviceProvider) {
    return new PendingModule_ProvideBoletoRepositoryFactory(serviceProvider);
  }

  public static PendingRepository provideBoletoRepository(PendingService service) {
    // Throws NullPointerException with this message if the module yields null.
    return Objects.requireNonNull(PendingModule.INSTANCE.provideBoletoRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
