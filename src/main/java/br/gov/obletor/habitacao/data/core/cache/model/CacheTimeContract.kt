/*
 * Declares two read-only Int properties, error and success, for implementers to supply.
 */
package br.gov.obletor.habitacao.data.core.cache.model

interface CacheTimeContract {
    val error: Int
    val success: Int
}
