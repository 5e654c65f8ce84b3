/*
 * Names three term-acceptance states, each paired with a numeric string.
 */
package br.gov.obletor.habitacao.data.origination.terms_acceptances.model

enum class AcceptedSituationEnum(value: String) {
    WAITING_AUTHORIZATION("1"), AUTHORIZED("2"), UNAUTHORIZED("3")
}
