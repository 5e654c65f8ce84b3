/*
 * Yields a ConstructionRepository on each get by first resolving a ConstructionService from
 * serviceProvider. It then passes the service to ConstructionModule.INSTANCE.provideRepository.
 * The static create and provideRepository let callers build the factory or the repository without
 * calling the constructor.
 */
package br.gov.obletor.habitacao.data.after_sales.construction.di;

import br.gov.obletor.habitacao.data.after_sales.construction.remote.ConstructionService;
import br.gov.obletor.habitacao.data.after_sales.construction.repository.ConstructionRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class ConstructionModule_ProvideRepositoryFactory implements Provider {
  private final Provider<ConstructionService> serviceProvider;

  public ConstructionModule_ProvideRepositoryFactory(
      Provider<ConstructionService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConstructionRepository get() {
    return provideRepository(serviceProvider.get());
  }

  public static ConstructionModule_ProvideRepositoryFactory create(
      Provider<ConstructionService> serviceProvider) {
    return new ConstructionModule_ProvideRepositoryFactory(serviceProvider);
  }

  /**
   * Fails fast with NullPointerException if the module hands back null, keeping get's non-null
   * contract.
   */
  public static ConstructionRepository provideRepository(ConstructionService service) {
    return Objects.requireNonNull(ConstructionModule.INSTANCE.provideRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
