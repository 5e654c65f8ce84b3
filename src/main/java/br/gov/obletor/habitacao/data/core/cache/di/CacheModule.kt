/*
 * Dagger providers that take the cache DAO from the shared AppDatabase and pass it into
 * CacheLocalServiceImpl.
 */
package br.gov.obletor.habitacao.data.core.cache.di

import br.gov.obletor.habitacao.data.common.local.AppDatabase
import br.gov.obletor.habitacao.data.core.cache.db.CacheDao
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalService
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalServiceImpl
import dagger.Provides

/**
 * Cache feature Dagger module.
 */
object CacheModule {

    /**
     * DAO for Cache queries.
     */
    @Provides
    fun provideDao(): CacheDao? {
        // Yields null while AppDatabase.instance is null; the service then answers every read with
        // an expired empty entry and ignores saves.
        return AppDatabase.instance?.cacheDao()
    }

    @Provides
    fun provideService(dao: CacheDao?): CacheLocalService = CacheLocalServiceImpl(dao)
}
