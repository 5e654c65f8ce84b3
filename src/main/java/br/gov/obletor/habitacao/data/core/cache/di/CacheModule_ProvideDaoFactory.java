/*
 * Supplies a CacheDao on demand by delegating to the CacheModule singleton, with one shared
 * factory instance reached through a nested holder class.
 */
package br.gov.obletor.habitacao.data.core.cache.di;

import br.gov.obletor.habitacao.data.core.cache.db.CacheDao;

import javax.inject.Provider;

public final class CacheModule_ProvideDaoFactory implements Provider {
  public static CacheModule_ProvideDaoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No null check is applied here, so the module's value, null included, is returned as is.
   */
  public static CacheDao provideDao() {
    return CacheModule.INSTANCE.provideDao();
  }

  @Override
  public CacheDao get() {
    return provideDao();
  }

  public static final class InstanceHolder {
    private static final CacheModule_ProvideDaoFactory INSTANCE = new CacheModule_ProvideDaoFactory();

    private InstanceHolder() {}
  }
}
