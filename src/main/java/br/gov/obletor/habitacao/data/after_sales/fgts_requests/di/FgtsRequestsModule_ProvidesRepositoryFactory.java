/*
 * Builds an FgtsRequestsRepository from an FgtsRequestsService. get() draws the service from the
 * stored provider and delegates to FgtsRequestsModule.INSTANCE.providesRepository, whose result
 * must be non-null.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts_requests.di;

import br.gov.obletor.habitacao.data.after_sales.fgts_requests.remote.FgtsRequestsService;
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository.FgtsRequestsRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The raw-type and unchecked warnings come from implementing the raw Provider while get() returns
 * the concrete FgtsRequestsRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FgtsRequestsModule_ProvidesRepositoryFactory implements Provider {
  private final Provider<FgtsRequestsService> serviceProvider;

  public FgtsRequestsModule_ProvidesRepositoryFactory(
      Provider<FgtsRequestsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FgtsRequestsRepository get() {
    return providesRepository(serviceProvider.get());
  }

  public static FgtsRequestsModule_ProvidesRepositoryFactory create(
      Provider<FgtsRequestsService> serviceProvider) {
    return new FgtsRequestsModule_ProvidesRepositoryFactory(serviceProvider);
  }

  // Can be called directly with a service in hand, bypassing the provider; it performs the same
  // null check that get() relies on.
  public static FgtsRequestsRepository providesRepository(FgtsRequestsService service) {
    return Objects.requireNonNull(FgtsRequestsModule.INSTANCE.providesRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
