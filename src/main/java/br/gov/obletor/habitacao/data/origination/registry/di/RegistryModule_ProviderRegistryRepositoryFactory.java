/*
 * Supplies a RegistryRepository by passing a RegistryService, taken from the held provider, to the
 * RegistryModule singleton's providerRegistryRepository method. A null result is rejected. The
 * static create and providerRegistryRepository methods let callers build the factory, or run the
 * provision directly without a factory instance.
 */
package br.gov.obletor.habitacao.data.origination.registry.di;

import br.gov.obletor.habitacao.data.origination.registry.remote.RegistryService;
import br.gov.obletor.habitacao.data.origination.registry.repository.RegistryRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class RegistryModule_ProviderRegistryRepositoryFactory implements Provider {
  private final Provider<RegistryService> serviceProvider;

  public RegistryModule_ProviderRegistryRepositoryFactory(Provider<RegistryService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RegistryRepository get() {
    return providerRegistryRepository(serviceProvider.get());
  }

  public static RegistryModule_ProviderRegistryRepositoryFactory create(
      Provider<RegistryService> serviceProvider) {
    return new RegistryModule_ProviderRegistryRepositoryFactory(serviceProvider);
  }

  public static RegistryRepository providerRegistryRepository(RegistryService service) {
    // A null from the module method raises NullPointerException with this message, so callers of
    // get never receive null.
    return Objects.requireNonNull(RegistryModule.INSTANCE.providerRegistryRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
