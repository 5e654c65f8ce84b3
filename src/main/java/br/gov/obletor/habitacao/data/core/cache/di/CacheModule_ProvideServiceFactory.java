/*
 * Builds a CacheLocalService from a CacheDao fetched through an injected provider, handing
 * construction to the CacheModule singleton and refusing a null result.
 */
package br.gov.obletor.habitacao.data.core.cache.di;

import br.gov.obletor.habitacao.data.core.cache.db.CacheDao;
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalService;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheModule_ProvideServiceFactory implements Provider {
  private final Provider<CacheDao> daoProvider;

  public CacheModule_ProvideServiceFactory(Provider<CacheDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CacheLocalService get() {
    // Asks the DAO provider anew on each call, so whether the DAO is shared between services
    // depends on that provider.
    return provideService(daoProvider.get());
  }

  public static CacheModule_ProvideServiceFactory create(Provider<CacheDao> daoProvider) {
    return new CacheModule_ProvideServiceFactory(daoProvider);
  }

  public static CacheLocalService provideService(CacheDao dao) {
    return Objects.requireNonNull(CacheModule.INSTANCE.provideService(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
