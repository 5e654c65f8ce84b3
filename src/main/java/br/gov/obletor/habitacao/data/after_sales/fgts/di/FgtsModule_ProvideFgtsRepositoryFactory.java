/*
 * Provides an FgtsRepository. get() takes an FgtsService from the held provider and passes it to
 * FgtsModule.INSTANCE.provideFgtsRepository, rejecting a null result.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.di;

import br.gov.obletor.habitacao.data.after_sales.fgts.remote.FgtsService;
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FgtsModule_ProvideFgtsRepositoryFactory implements Provider {
  private final Provider<FgtsService> serviceProvider;

  // The provider is stored without a null check, so a null one fails only at the first get().
  public FgtsModule_ProvideFgtsRepositoryFactory(Provider<FgtsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FgtsRepository get() {
    // The service is fetched per call, so any scoping or reuse of the service is decided by the
    // provider passed to create().
    return provideFgtsRepository(serviceProvider.get());
  }

  public static FgtsModule_ProvideFgtsRepositoryFactory create(
      Provider<FgtsService> serviceProvider) {
    return new FgtsModule_ProvideFgtsRepositoryFactory(serviceProvider);
  }

  public static FgtsRepository provideFgtsRepository(FgtsService service) {
    return Objects.requireNonNull(FgtsModule.INSTANCE.provideFgtsRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
