/*
 * Gives the three proposal change reasons their string codes in value.
 */
package br.gov.obletor.habitacao.data.origination.constants

enum class ReasonProposalChangeEnum(val value: String) {
    UPDATE("1"),
    SEND("2"),
    CANCEL("3")
}
