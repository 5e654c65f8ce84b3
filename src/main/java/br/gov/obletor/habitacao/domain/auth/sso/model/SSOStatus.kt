/*
 * Outcome kinds that an SSO response can report to its caller.
 */
package br.gov.obletor.habitacao.domain.auth.sso.model

enum class SSOStatus {
    SUCCESS,
    ERROR,
    CANCELED
}
