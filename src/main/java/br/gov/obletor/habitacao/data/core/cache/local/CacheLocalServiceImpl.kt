/*
 * Reads and writes cache entries through the nullable DAO held by BaseLocalService, converting
 * rows to CacheModel with CacheMap. A lookup that finds no row, or runs with no DAO, yields an
 * empty model whose validity already lies in the past, so the entry reads as stale.
 */
package br.gov.obletor.habitacao.data.core.cache.local

import br.gov.obletor.habitacao.data.common.local.BaseLocalService
import br.gov.obletor.habitacao.data.core.cache.db.CacheDao
import br.gov.obletor.habitacao.data.core.cache.db.CacheEntity
import br.gov.obletor.habitacao.data.core.cache.model.CacheMap
import br.gov.obletor.habitacao.data.core.cache.model.CacheModel
import java.util.Calendar
import java.util.TimeZone
import io.reactivex.rxjava3.core.Single

/**
 * Cache local service implementation.
 */
class CacheLocalServiceImpl(dao: CacheDao?) : BaseLocalService<CacheEntity, CacheDao>(dao), CacheLocalService {

    /**
     * Get cache by id.
     */
    override fun getCache(id: String): Single<CacheModel> {
        // The mapping is lazy: the Room query runs only when the returned Single is subscribed.
        val single: Single<CacheModel>? = dao?.getByID(id)?.let { byId ->
            byId.map { list: List<CacheEntity> ->
                if (list.isNotEmpty()) {
                    // Because id is the primary key, the list holds at most one row.
                    CacheMap.fromDB(list.first())
                } else {
                    emptyModel()
                }
            }
        }
        // Without a DAO, emit an already expired empty model
        return single ?: Single.create<CacheModel> { emitter -> emitter.onSuccess(emptyModel()) }
    }

    private fun emptyModel(): CacheModel {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // A lenient Calendar rolls day -1 back past 1 January: day 0 is the prior 31 December, so
        // -1 lands two days before the current year starts, keeping the time of day.
        calendar.set(Calendar.DAY_OF_YEAR, -1)

        return CacheModel("", null, calendar.time)
    }

    /**
     * Save cache.
     */
    override fun save(model: CacheModel) {
        val cacheDB = CacheMap.toDB(model)
        // Deleting first means the insert replaces any entry already stored under the same id.
        dao?.deleteById(model.id)
        dao?.insert(cacheDB)
    }
}
