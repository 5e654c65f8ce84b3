/*
 * Copies the three fields one to one between the Room row and the domain model, in both
 * directions, with no conversion.
 */
package br.gov.obletor.habitacao.data.core.cache.model

import br.gov.obletor.habitacao.data.core.cache.db.CacheEntity

object CacheMap {

    fun toDB(cacheModel: CacheModel) = CacheEntity(
        id = cacheModel.id,
        data = cacheModel.data,
        validity = cacheModel.validity
    )

    fun fromDB(cacheEntity: CacheEntity) = CacheModel(
        id = cacheEntity.id,
        data = cacheEntity.data,
        validity = cacheEntity.validity
    )
}
