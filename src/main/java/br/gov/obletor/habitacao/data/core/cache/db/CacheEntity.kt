/*
 * Room row of the "cache" table: an optional text payload and a date, keyed by a string id.
 */
package br.gov.obletor.habitacao.data.core.cache.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The validity property is stored in the column named saved_at.
 */
@Entity(tableName = "cache")
class CacheEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "data") val data: String?,
    @ColumnInfo(name = "saved_at") val validity: Date
)
