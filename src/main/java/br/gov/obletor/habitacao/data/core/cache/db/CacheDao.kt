package br.gov.obletor.habitacao.data.core.cache.db

import androidx.room.Query
import br.gov.obletor.habitacao.data.common.local.BaseDao
import io.reactivex.rxjava3.core.Single

/**
 * Rows come back wrapped in Single and are written through BaseDao.
 */
interface CacheDao : BaseDao<CacheEntity> {

    /**
     * id is the primary key, so the list holds zero or one row.
     */
    @Query("SELECT * FROM cache WHERE id = :id")
    fun getByID(id: String): Single<List<CacheEntity>>

    @Query("DELETE FROM cache WHERE id = :id")
    fun deleteById(id: String)
}
