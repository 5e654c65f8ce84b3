/*
 * Creates a ContractRepositoryImpl directly through its constructor, without going through
 * ContractModule. The factory keeps providers for the ContractService and CacheLocalService, and
 * each get fetches both and passes them to newInstance.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.repository;

import br.gov.obletor.habitacao.data.after_sales.contract.remote.ContractService;
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalService;

import javax.inject.Provider;

public final class ContractRepositoryImpl_Factory implements Provider {
  private final Provider<ContractService> serviceProvider;

  private final Provider<CacheLocalService> serviceCacheProvider;

  public ContractRepositoryImpl_Factory(Provider<ContractService> serviceProvider,
      Provider<CacheLocalService> serviceCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.serviceCacheProvider = serviceCacheProvider;
  }

  @Override
  public ContractRepositoryImpl get() {
    // Dependencies are fetched lazily and in constructor order. Each call yields a separate
    // repository instance.
    return newInstance(serviceProvider.get(), serviceCacheProvider.get());
  }

  public static ContractRepositoryImpl_Factory create(Provider<ContractService> serviceProvider,
      Provider<CacheLocalService> serviceCacheProvider) {
    return new ContractRepositoryImpl_Factory(serviceProvider, serviceCacheProvider);
  }

  /**
   * Unlike the module-based factories, this path adds no null check. It returns whatever the
   * ContractRepositoryImpl constructor produces from the given service and cache.
   */
  public static ContractRepositoryImpl newInstance(ContractService service,
      CacheLocalService serviceCache) {
    return new ContractRepositoryImpl(service, serviceCache);
  }
}
