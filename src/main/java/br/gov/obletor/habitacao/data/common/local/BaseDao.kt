/*
 * Declares generic write operations for one entity type; insert returns a Long.
 */
package br.gov.obletor.habitacao.data.common.local

interface BaseDao<ENTITY> {

    fun insert(item: ENTITY): Long

    fun insertAll(list: List<ENTITY>)

    fun update(item: ENTITY)

    fun delete(item: ENTITY)

    fun deleteAll(vararg item: ENTITY)

}
