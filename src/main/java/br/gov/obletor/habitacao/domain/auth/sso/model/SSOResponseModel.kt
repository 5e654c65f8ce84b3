/*
 * Result sent to SSO callbacks: outcome, source step, optional message or token.
 */
package br.gov.obletor.habitacao.domain.auth.sso.model

data class SSOResponseModel(
    val status: SSOStatus,
    val step: SSOStep,
    val message: String? = "",
    val token: String? = ""
)
