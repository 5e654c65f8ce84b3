package br.gov.obletor.habitacao.data.core.cache.local

import br.gov.obletor.habitacao.data.common.local.BaseLocalService
import br.gov.obletor.habitacao.data.core.cache.db.CacheDao
import br.gov.obletor.habitacao.data.core.cache.db.CacheEntity
import br.gov.obletor.habitacao.data.core.cache.model.CacheMap
import br.gov.obletor.habitacao.data.core.cache.model.CacheModel
import fd.a_2
import fd.c_2
import java.util.Calendar
import java.util.TimeZone
import xc.d_2

/**
 * Cache local service implementation.
 */
class CacheLocalServiceImpl(dao: CacheDao?) : BaseLocalService<CacheEntity, CacheDao>(dao), CacheLocalService {

    /**
     * Get cache by id.
     */
    override fun getCache(id: String): d_2<CacheModel> {
        // An empty list means a miss, which maps to the expired empty model rather than an error.
        val single: d_2<CacheModel>? = dao?.getByID(id)?.let { byId ->
            c_2(byId) { list: List<CacheEntity> ->
                if (list.isNotEmpty()) {
                    CacheMap.fromDB(list.first())
                } else {
                    emptyModel()
                }
            }
        }
        // Without a DAO, emit an already expired empty model
        return single ?: a_2<CacheModel> { emitter -> (emitter as a_2.a_3<CacheModel>).b(emptyModel()) }
    }

    private fun emptyModel(): CacheModel {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The lenient calendar rolls day -1 back past January 1 to December 30 of the previous
        // year, so the date is always in the past.
        calendar.set(Calendar.DAY_OF_YEAR, -1)

        return CacheModel("", null, calendar.time)
    }

    /**
     * Save cache.
     */
    override fun save(model: CacheModel) {
        val cacheDB = CacheMap.toDB(model)
        // Deleting first makes a save replace any row with the same id; with no DAO, nothing is
        // stored.
        dao?.deleteById(model.id)
        dao?.insert(cacheDB)
    }
}
