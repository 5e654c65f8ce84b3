/*
 * Pairs three property categories with string codes and display labels.
 */
package br.gov.obletor.habitacao.data.origination.constants

enum class PropertyCategoryEnum(val value: String, val text: String) {
    NEW("1", "imóvel novo"),
    USED("2", "imóvel usado"),
    CAIXA("4", "Imóvel Caixa"),
}
