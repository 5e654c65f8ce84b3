/*
 * Names each positive-ID question, and QuestionValidatorHelper.isValid switches on these constants
 * exhaustively.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.model

enum class QuestionModel {
    CITY,
    STATE,
    AGENCY,
    ACCOUNT,
    DAY_OF_EXPIRATION,
    PAYMENT_TYPE,
    BIRTH_DAY,
    BIRTH_MONTH,
    BIRTH_YEAR,
    LAST_MARITAL_STATUS,
    MORE_THAN_ONE_PARTICIPANT
}
