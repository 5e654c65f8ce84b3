/*
 * Contract for reading a cache entry by id as a Single and for storing one synchronously.
 */
package br.gov.obletor.habitacao.data.core.cache.local

import br.gov.obletor.habitacao.data.core.cache.model.CacheModel
import io.reactivex.rxjava3.core.Single

interface CacheLocalService {

    /**
     * Get cache by id.
     */
    fun getCache(id: String): Single<CacheModel>

    /**
     * Save cache.
     */
    fun save(model: CacheModel)
}
