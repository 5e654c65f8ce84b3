package br.gov.obletor.habitacao.data.core.cache.di;

import br.gov.obletor.habitacao.data.core.cache.db.CacheDao;
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalService;

import java.util.Objects;

import kd.a_2;

public final class CacheModule_ProvideServiceFactory implements a_2 {
  /**
   * Only the provider is stored; the DAO is fetched again on every get(), not cached here.
   */
  private final a_2<CacheDao> daoProvider;

  public CacheModule_ProvideServiceFactory(a_2<CacheDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CacheLocalService get() {
    return provideService(daoProvider.get());
  }

  public static CacheModule_ProvideServiceFactory create(a_2<CacheDao> daoProvider) {
    return new CacheModule_ProvideServiceFactory(daoProvider);
  }

  public static CacheLocalService provideService(CacheDao dao) {
    // A null from the module fails here with NullPointerException and the given message, so get()
    // never returns null.
    return Objects.requireNonNull(CacheModule.INSTANCE.provideService(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
