/*
 * Creates a RegistryRepositoryimpl around a RegistryService taken from the held provider. get
 * combines that lookup with the static newInstance, which callers already holding a service can
 * use directly.
 */
package br.gov.obletor.habitacao.data.origination.registry.repository;

import br.gov.obletor.habitacao.data.origination.registry.remote.RegistryService;

import javax.inject.Provider;

public final class RegistryRepositoryimpl_Factory implements Provider {
  private final Provider<RegistryService> serviceProvider;

  public RegistryRepositoryimpl_Factory(Provider<RegistryService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RegistryRepositoryimpl get() {
    // A fresh repository is built on every call, and no instance is cached here.
    return newInstance(serviceProvider.get());
  }

  public static RegistryRepositoryimpl_Factory create(Provider<RegistryService> serviceProvider) {
    return new RegistryRepositoryimpl_Factory(serviceProvider);
  }

  public static RegistryRepositoryimpl newInstance(RegistryService service) {
    return new RegistryRepositoryimpl(service);
  }
}
