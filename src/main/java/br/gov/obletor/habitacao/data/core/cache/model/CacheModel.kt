/*
 * Domain copy of a cache entry: id, optional payload text and validity date.
 */
package br.gov.obletor.habitacao.data.core.cache.model

import java.util.Date

data class CacheModel(
    val id: String,
    val data: String?,
    val validity: Date
)
