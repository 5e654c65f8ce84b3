/*
 * Wraps a result as either Success carrying data or Error carrying a Throwable.
 */
package br.gov.obletor.habitacao.data.common

sealed class DataState<out R> {
    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val exception: Throwable) : DataState<Nothing>()
}
