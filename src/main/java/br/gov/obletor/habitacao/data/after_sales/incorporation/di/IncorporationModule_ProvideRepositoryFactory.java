/*
 * Builds an IncorporationRepository on demand. It pulls an IncorporationService from the injected
 * provider and hands it to the module's provideRepository, rejecting a null result. Callers that
 * already hold a service can call the static provideRepository and skip the provider.
 */
package br.gov.obletor.habitacao.data.after_sales.incorporation.di;

import br.gov.obletor.habitacao.data.after_sales.incorporation.remote.IncorporationService;
import br.gov.obletor.habitacao.data.after_sales.incorporation.repository.IncorporationRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class IncorporationModule_ProvideRepositoryFactory implements Provider<IncorporationRepository> {
  /**
   * Read on every get(), so this factory caches no service.
   */
  private final Provider<IncorporationService> serviceProvider;

  public IncorporationModule_ProvideRepositoryFactory(
      Provider<IncorporationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IncorporationRepository get() {
    return provideRepository(serviceProvider.get());
  }

  public static IncorporationModule_ProvideRepositoryFactory create(
      Provider<IncorporationService> serviceProvider) {
    return new IncorporationModule_ProvideRepositoryFactory(serviceProvider);
  }

  public static IncorporationRepository provideRepository(IncorporationService service) {
    // Throws NullPointerException with this message if the module returns null.
    return Objects.requireNonNull(IncorporationModule.INSTANCE.provideRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
