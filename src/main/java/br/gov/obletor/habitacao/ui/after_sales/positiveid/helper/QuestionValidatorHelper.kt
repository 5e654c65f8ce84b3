/*
 * Decides whether a typed answer to a positive-ID question is acceptable: isValid switches on the
 * QuestionModel and hands the value to a private check or to an inline agency test. Only length
 * and numeric range are checked, and option-type models always yield false here.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.helper

import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.QuestionModel

object QuestionValidatorHelper {
    private fun isAccountNumberValid(account: String?) =
        (account?.length ?: 0) in 1..8

    private fun isValidDayOrMonthNumber(dayOrMonth: String?, max: Int): Boolean {
        val length = (dayOrMonth?.length ?: 0)

        // Both tests must pass: at most two characters, then a value from 1 to max. With max 12,
        // "12" passes, while "13" and "012" fail.
        if (length in 1..2) {
            val number = TypeHelper.convertToInt(dayOrMonth)
            if (number in 1..max) {
                return true
            }
        }

        return false
    }

    /**
     * The length is taken from the decimal form of the converted integer, not from the typed text.
     */
    private fun isValidYearNumber(year: String?): Boolean {
        val yearInt = TypeHelper.convertToInt(year)
        val yearStr = yearInt.toString()
        return yearStr.length == 4
    }

    fun isValid(value: String?, model: QuestionModel): Boolean {
        return when (model) {
            QuestionModel.CITY, QuestionModel.STATE, QuestionModel.MORE_THAN_ONE_PARTICIPANT,
            QuestionModel.LAST_MARITAL_STATUS, QuestionModel.PAYMENT_TYPE ->
                return false
            QuestionModel.AGENCY ->
                value != null && value.length == 4
            QuestionModel.BIRTH_YEAR ->
                isValidYearNumber(value)
            QuestionModel.ACCOUNT ->
                isAccountNumberValid(value)
            QuestionModel.DAY_OF_EXPIRATION, QuestionModel.BIRTH_DAY ->
                isValidDayOrMonthNumber(value, 31)
            QuestionModel.BIRTH_MONTH ->
                isValidDayOrMonthNumber(value, 12)
        }
    }
}
