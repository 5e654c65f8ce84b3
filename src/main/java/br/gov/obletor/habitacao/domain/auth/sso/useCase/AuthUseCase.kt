/*
 * Declares the SSO operations a screen drives. Login and logout each start an external activity
 * through a launcher, and that activity's result comes back through the matching parse method.
 * Refresh needs no activity. Outcomes are delivered through the callback passed to doLogin,
 * doLogout or refreshToken.
 */
package br.gov.obletor.habitacao.domain.auth.sso.useCase

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import br.gov.obletor.habitacao.domain.auth.sso.model.SSOResponseModel
import net.openid.appauth.AuthorizationResponse

interface AuthUseCase {
    fun doLogin(
        loginIntent: ActivityResultLauncher<Intent>,
        context: Context,
        result: (SSOResponseModel) -> Unit
    )
    fun parseLoginIntentResult(activityResult: ActivityResult)
    fun tokenRequest(authResponse: AuthorizationResponse)
    fun doLogout(
        launcher: ActivityResultLauncher<Intent>?,
        context: Context,
        result: (SSOResponseModel) -> Unit
    )
    fun parseLogoutIntentResult(activityResult: ActivityResult)
    fun refreshToken(
        context: Context,
        result: (SSOResponseModel) -> Unit
    )
}
