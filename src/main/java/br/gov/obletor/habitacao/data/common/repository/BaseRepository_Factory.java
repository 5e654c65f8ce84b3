/*
 * Builds BaseRepository objects from a CacheLocalService Provider; get asks the provider for a
 * service on every call and passes it to newInstance, so each get yields a new repository.
 */
package br.gov.obletor.habitacao.data.common.repository;

import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalService;

import javax.inject.Provider;

public final class BaseRepository_Factory implements Provider<BaseRepository> {
  private final Provider<CacheLocalService> serviceCacheProvider;

  public BaseRepository_Factory(Provider<CacheLocalService> serviceCacheProvider) {
    this.serviceCacheProvider = serviceCacheProvider;
  }

  @Override
  public BaseRepository get() {
    return newInstance(serviceCacheProvider.get());
  }

  public static BaseRepository_Factory create(Provider<CacheLocalService> serviceCacheProvider) {
    return new BaseRepository_Factory(serviceCacheProvider);
  }

  /**
   * Static entry point that needs no factory object, for callers that already hold a
   * CacheLocalService.
   */
  public static BaseRepository newInstance(CacheLocalService serviceCache) {
    return new BaseRepository(serviceCache);
  }
}
