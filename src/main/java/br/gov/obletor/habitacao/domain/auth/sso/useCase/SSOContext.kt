/*
 * Pairs an AppAuth authorization service with a callback that receives the resulting
 * SSOResponseModel.
 */
package br.gov.obletor.habitacao.domain.auth.sso.useCase

import br.gov.obletor.habitacao.domain.auth.sso.model.SSOResponseModel
import net.openid.appauth.AuthorizationService

internal data class SSOContext(
    val response: (SSOResponseModel) -> Unit,
    val authService: AuthorizationService
)
