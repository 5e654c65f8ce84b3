/*
 * Gives the two party-group constants their string codes in value.
 */
package br.gov.obletor.habitacao.data.origination.constants

enum class GrupoPapelEnum(val value: String) {
    COMPRADOR("1"),
    VENDEDOR("2"),
}
