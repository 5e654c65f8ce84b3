/*
 * Assembles a ContractRepository from two dependencies, a ContractService and a CacheLocalService,
 * each held as its own provider. get resolves both and forwards them to
 * ContractModule.INSTANCE.provideRepo. Construction is deferred until get is called, so nothing is
 * resolved when the factory is built.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.di;

import br.gov.obletor.habitacao.data.after_sales.contract.remote.ContractService;
import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository;
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalService;

import java.util.Objects;

import javax.inject.Provider;

public final class ContractModule_ProvideRepoFactory implements Provider {
  private final Provider<ContractService> serviceProvider;

  private final Provider<CacheLocalService> cacheServiceProvider;

  public ContractModule_ProvideRepoFactory(Provider<ContractService> serviceProvider,
      Provider<CacheLocalService> cacheServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public ContractRepository get() {
    // The service is resolved before the cache service, in argument order, and both are fetched
    // anew from their providers on every call.
    return provideRepo(serviceProvider.get(), cacheServiceProvider.get());
  }

  public static ContractModule_ProvideRepoFactory create(Provider<ContractService> serviceProvider,
      Provider<CacheLocalService> cacheServiceProvider) {
    return new ContractModule_ProvideRepoFactory(serviceProvider, cacheServiceProvider);
  }

  public static ContractRepository provideRepo(ContractService service,
      CacheLocalService cacheService) {
    // A null return from the module becomes a NullPointerException carrying this message instead
    // of a null repository.
    return Objects.requireNonNull(ContractModule.INSTANCE.provideRepo(service, cacheService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
