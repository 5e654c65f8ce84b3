/*
 * Answers challenges from the "SecurityAdapterCaixa" security check with the access token held by
 * UserFacade, and refreshes that token first when the challenge reports expiration. If there is no
 * logged-in user, the refresh fails or no token is present, it dismisses the loading view, shows a
 * session-expired toast and opens the login screen.
 */
package br.gov.obletor.habitacao.domain.auth.mf.challengeHandler

import android.content.Context
import android.widget.Toast
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.domain.auth.sso.model.SSOStatus
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import org.json.JSONObject

class MFPChallengeHandlerImpl(
    private val authUseCase: AuthUseCase,
    private val context: Context
) : MFPChallengeHandler() {

    private fun needLogin() {
        DSLoading.dismiss()
        Toast.makeText(context, context.getString(R.string.label_session_expired), Toast.LENGTH_LONG)
            .show()
        IntentHelper.goToLoginScreen(context)
    }

    private fun respondChallenge() {
        val accessToken = UserFacade.instance.accessToken

        // A null token cannot answer the challenge, so the user is sent to log in instead of
        // submitting an empty answer.
        accessToken?.let {
            val answer = JSONObject().put("caixa.token", it)
            submitChallengeAnswer(answer)
        } ?: run {
            needLogin()
        }
    }

    override fun handleChallenge(challenge: JSONObject?) {

        challenge?.let {
            it.toString()

            if (UserFacade.instance.logged) {
                // getBoolean throws a JSONException if the challenge lacks an "expiration" key or
                // holds a value that is not boolean-like.
                if (it.getBoolean("expiration")) {
                    // The answer goes out only from this callback, after the refresh; any status
                    // other than SUCCESS ends in the login screen.
                    authUseCase.refreshToken(context) { response ->
                        when (response.status) {
                            SSOStatus.SUCCESS -> respondChallenge()
                            else -> needLogin()
                        }
                    }
                } else {
                    respondChallenge()
                }
            } else {
                needLogin()
            }
        } ?: run {
            // A null challenge still gets an answer with whatever token UserFacade holds.
            respondChallenge()
        }
    }

    override fun handleFailure(exception: JSONObject?) {
        super.handleFailure(exception)

        exception?.let { json ->
            json.getString("failure")
        }
    }

    override fun handleSuccess(identity: JSONObject?) {
        super.handleSuccess(identity)

        identity.toString()
    }
}
