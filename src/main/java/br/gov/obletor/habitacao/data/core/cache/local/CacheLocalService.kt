package br.gov.obletor.habitacao.data.core.cache.local

import br.gov.obletor.habitacao.data.core.cache.model.CacheModel
import xc.d_2

/**
 * Caches string data by id, each with a validity date.
 */
interface CacheLocalService {

    /**
     * Get cache by id.
     */
    fun getCache(id: String): d_2<CacheModel>

    /**
     * Save cache.
     */
    fun save(model: CacheModel)
}
