/*
 * Stages of the SSO flow that a response names as its source.
 */
package br.gov.obletor.habitacao.domain.auth.sso.model

enum class SSOStep {
    AUTH_REQUEST,
    INTENT_RESULT_PARSE,
    TOKEN_REQUEST,
    REFRESH_TOKEN_REQUEST,
    LOGOUT_REQUEST
}
