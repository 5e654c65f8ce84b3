/*
 * Gives the three financing categories their string codes in value.
 */
package br.gov.obletor.habitacao.data.origination.constants

enum class FinancingCategoryEnum(val value: String) {
    NEW_CAIXA("1"),
    NEW_SELLER("2"),
    USED_SELLER("3"),
}
