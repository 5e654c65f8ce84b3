/*
 * Formats statement values: a DATE_BR string's year as an Int, and a Portuguese month-count label.
 */
package br.gov.obletor.habitacao.ui.common.helper

import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.TypeHelper

object StatementHelper {

    fun getYearFromDate(date: String?) = DateHelper
        .format(date, DateHelper.Format.DATE_BR, DateHelper.Format.YEAR_FULL)
        .let { TypeHelper.convertToInt(it) }

    fun getTermInMonths(term: Int?): String {
        // Null prints as "0 meses"; only exactly 1 is singular, giving "1 mês" but "12 meses".
        return "${term ?: 0} ${if(term == 1) "mês" else "meses"}"
    }
}
