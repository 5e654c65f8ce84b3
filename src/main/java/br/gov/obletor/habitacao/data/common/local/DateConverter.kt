/*
 * Converts Date to epoch milliseconds and back, passing null through unchanged.
 */
package br.gov.obletor.habitacao.data.common.local

import java.util.Date

class DateConverter {

    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }
}
