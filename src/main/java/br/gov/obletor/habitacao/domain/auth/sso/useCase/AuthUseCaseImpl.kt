/*
 * Runs OpenID Connect login, token exchange, refresh and logout with AppAuth, and records the
 * session in UserFacade and PrefsRepository. Each flow stores the caller's callback and an
 * AuthorizationService in ssoContext. Later steps, such as parseLoginIntentResult followed by
 * tokenRequest, report through that stored callback, so a parse call reaches a caller only after
 * doLogin or doLogout has set it. Errors and cancels clear ssoContext and dispose its service.
 * Success leaves it in place until the next flow replaces it.
 */
package br.gov.obletor.habitacao.domain.auth.sso.useCase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.core.preferences.repository.AUTH_LAST_LOGGER_USER
import br.gov.obletor.habitacao.data.core.preferences.repository.BIOMETRY_FIRST_PROMPT
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.data.core.user.model.UserModel
import br.gov.obletor.habitacao.domain.auth.mf.device.DeviceIdentifier
import br.gov.obletor.habitacao.domain.auth.sso.model.AuthUserModel
import br.gov.obletor.habitacao.domain.auth.sso.model.SSOResponseModel
import br.gov.obletor.habitacao.domain.auth.sso.model.SSOStatus
import br.gov.obletor.habitacao.domain.auth.sso.model.SSOStep
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.domain.user.UserUseCase
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.TokenResponse

class AuthUseCaseImpl(
    private var deviceIdentifier: DeviceIdentifier,
    private val prefs: PrefsRepository
) : AuthUseCase {
    /**
     * Holds the callback and service of the current flow. Replacing it with a different service,
     * or with null, first disposes the old one.
     */
    private var ssoContext: SSOContext? = null
        set(value) {
            field?.let { if (it.authService !== value?.authService) it.authService?.dispose() }
            field = value
        }

    override fun parseLoginIntentResult(activityResult: ActivityResult) {
        // Every response from this parse reports INTENT_RESULT_PARSE.
        val step = SSOStep.INTENT_RESULT_PARSE
        // Under RESULT_OK, an exception in the intent takes priority over a response. If the
        // intent has neither, or there is no intent, an error is reported. The elvis chain works
        // because errorResponse and tokenRequest return Unit, which is non-null, so only the
        // both-null case falls through.
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                activityResult.data?.let {
                    val authorizationException = AuthorizationException.fromIntent(it)

                    (authorizationException?.let { exception ->
                        errorResponse(step, exception.message)
                    } ?: AuthorizationResponse.fromIntent(it)?.let { response ->
                        tokenRequest(response)
                    }) ?: errorResponse(step)
                } ?: errorResponse(step)
            }

            Activity.RESULT_CANCELED -> {
                canceledResponse(step)
            }

            else -> {
                errorResponse(step)
            }
        }
    }

    /**
     * Only RESULT_OK clears the in-memory session. The success response carries an empty token and
     * leaves ssoContext set.
     */
    override fun parseLogoutIntentResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            removeUserSession()
            successResponse("", SSOStep.LOGOUT_REQUEST)
        } else {
            errorResponse(SSOStep.LOGOUT_REQUEST)
        }
    }

    override fun doLogin(
        loginIntent: ActivityResultLauncher<Intent>,
        context: Context,
        result: (SSOResponseModel) -> Unit
    ) {
        // Discovery runs first because the request builder needs the endpoints. A fetch exception
        // goes straight to result, since ssoContext is set only once the request intent exists.
        AuthorizationServiceConfiguration.fetchFromUrl(
            Uri.parse(buildUrlIssuer())
        ) { serviceConfiguration: AuthorizationServiceConfiguration?, ex: AuthorizationException? ->
            ex?.let {
                result.invoke(
                    SSOResponseModel(
                        SSOStatus.ERROR,
                        SSOStep.AUTH_REQUEST,
                        it.message
                    )
                )
            } ?: serviceConfiguration?.let { authorizationServiceConfiguration ->
                val authRequestBuilder = AuthorizationRequest.Builder(
                    authorizationServiceConfiguration,
                    "YOUR_CLIENT_ID",
                    "code",
                    Uri.parse("com.example.app:/oauth2Callback")
                )
                val additionalParameters = mapOf(
                    "so" to "Android",
                    "app" to "com.example.app",
                    "origem" to "mf",
                    "nivel" to "10",
                    "deviceid" to deviceIdentifier.deviceId
                )

                authRequestBuilder.setScope("openid offline_access agente_moradia acessoIrrestrito")
                    .setAdditionalParameters(additionalParameters)
                // An empty stored user becomes null through takeIf, so apply passes a null hint.
                // Otherwise, the last logged-in username prefills the login page.
                prefs.get(AUTH_LAST_LOGGER_USER, "").takeIf { it.isNotEmpty() }
                    .apply {
                        authRequestBuilder.setLoginHint(this)
                    }

                val authorizationRequest =
                    authRequestBuilder.setPrompt("login").build()
                // If building or launching the intent throws, this service is disposed and the
                // error goes straight to result.
                val authorizationService = AuthorizationService(context)
                try {
                    val authRequestIntent =
                        authorizationService.getAuthorizationRequestIntent(authorizationRequest)
                    ssoContext = SSOContext(result, authorizationService)
                    loginIntent.launch(authRequestIntent, null)
                } catch (ex: Exception) {
                    authorizationService.dispose()
                    result.invoke(SSOResponseModel(SSOStatus.ERROR, SSOStep.AUTH_REQUEST, "Alerta"))
                }
            } ?: result.invoke(SSOResponseModel(SSOStatus.ERROR, SSOStep.AUTH_REQUEST))
        }
    }

    override fun doLogout(
        launcher: ActivityResultLauncher<Intent>?,
        context: Context,
        result: (SSOResponseModel) -> Unit
    ) {
        // Inside the callback, the new context is set before the configuration is checked. Every
        // error below, including a failed discovery, therefore reaches this caller through
        // errorResponse. The fetch exception itself is never read.
        AuthorizationServiceConfiguration.fetchFromUrl(
            Uri.parse(buildUrlIssuer())
        ) { configuration: AuthorizationServiceConfiguration?, ex: AuthorizationException? ->
            ssoContext = SSOContext(result, AuthorizationService(context))

            (configuration?.let {
                // The stored id token is the hint, and the login redirect URI is reused so that
                // parseLogoutIntentResult finishes the logout. With a null launcher, nothing is
                // launched and no response is sent from here.
                val endSessionRequest = EndSessionRequest.Builder(it)
                    .setIdTokenHint(UserFacade.instance.idToken)
                    .setPostLogoutRedirectUri(Uri.parse("com.example.app:/oauth2Callback"))
                    .build()

                try {
                    ssoContext?.authService?.getEndSessionRequestIntent(endSessionRequest)
                        ?.let { intent ->
                            launcher?.launch(intent, null)
                        }
                } catch (ignored: Exception) {
                    errorResponse(
                        SSOStep.LOGOUT_REQUEST,
                        context.getString(R.string.error_authorization_browser_not_found)
                    )
                }
            }) ?: errorResponse(SSOStep.LOGOUT_REQUEST)
        }
    }

    /**
     * The AuthState is taken from memory first, then prefs, then a new empty one. The empty case
     * has no refresh token, so it ends in the error below.
     */
    override fun refreshToken(context: Context, result: (SSOResponseModel) -> Unit) {
        (
            UserFacade.instance.authState ?: prefs.loadAuthState()
            ?: AuthState()
            ).run {
            ssoContext = SSOContext(result, AuthorizationService(context))

            if (this.refreshToken == null) {
                errorResponse(SSOStep.REFRESH_TOKEN_REQUEST)
                return@run
            }

            ssoContext?.authService?.performTokenRequest(
                this.createTokenRefreshRequest(),
                AuthorizationService.TokenResponseCallback { tokenResponse: TokenResponse?, ex: AuthorizationException? ->
                    ex?.let {
                        errorResponse(SSOStep.REFRESH_TOKEN_REQUEST, it.message)
                    } ?: tokenResponse?.let {
                        // A response without an access token makes this let yield null, which
                        // falls through to the final error response.
                        val accessToken = it.accessToken ?: return@let null
                        // The same AuthState is updated and published before createUserSession,
                        // because its saveState branch reads the state back from UserFacade.
                        this.update(tokenResponse, null)
                        UserFacade.instance.authState = this
                        // The state is saved again only if prefs already held one, so a refresh
                        // never starts persisting it.
                        createUserSession(
                            accessToken,
                            prefs.loadAuthState() != null
                        )
                        successResponse(
                            accessToken,
                            SSOStep.REFRESH_TOKEN_REQUEST
                        )
                    } ?: errorResponse(SSOStep.REFRESH_TOKEN_REQUEST)
                })
        }
    }

    override fun tokenRequest(authResponse: AuthorizationResponse) {
        // Does nothing and sends no response when ssoContext is null, for example after an error
        // has cleared it.
        ssoContext?.let {
            it.authService.performTokenRequest(
                authResponse.createTokenExchangeRequest(),
                AuthorizationService.TokenResponseCallback { tokenResponse: TokenResponse?, ex: AuthorizationException? ->
                    ex?.let {
                        errorResponse(SSOStep.TOKEN_REQUEST, it.message)
                    } ?: tokenResponse?.let {
                        val accessToken = it.accessToken ?: return@let null
                        // A fresh AuthState is built from both responses. It is not saved here
                        // because createUserSession runs with saveState false.
                        UserFacade.instance.authState = AuthState(
                            authResponse,
                            tokenResponse,
                            null
                        )
                        createUserSession(accessToken)
                        successResponse(accessToken, SSOStep.TOKEN_REQUEST)
                    } ?: errorResponse(SSOStep.TOKEN_REQUEST)
                })
        }
    }

    private fun buildUrlIssuer(): String {
        return "https://login.example/auth/realms/internet/.well-known/openid-configuration"
    }

    /**
     * Marks the user logged in, decodes the token into UserFacade and syncs prefs. With saveState
     * true, UserFacade authState must already be set.
     */
    private fun createUserSession(token: String, saveState: Boolean = false) {
        UserFacade.instance.logged = true
        val authUserModel = AuthUserModel.fromToken(token)
        UserFacade.instance.userAuthData = authUserModel

        UserFacade.instance.userModel = UserModel(
            authUserModel.preferredUsername ?: "",
            authUserModel.fullName ?: ""
        )

        // A different user than the last one logged in resets the first-time prompts
        if (prefs.get(AUTH_LAST_LOGGER_USER, "") != authUserModel.preferredUsername) {
            prefs.set(BIOMETRY_FIRST_PROMPT, true)
            prefs.set(UserUseCase.POSITIVE_IDENTIFICATION, true)
        }

        // The new username is stored only after the comparison above, which must read the previous
        // one. For example, last user a and new user b sets both flags, then stores b.
        prefs.set(AUTH_LAST_LOGGER_USER, authUserModel.preferredUsername)
        UserFacade.instance.userModel?.firstAccess = prefs.get(BIOMETRY_FIRST_PROMPT, true)
        UserFacade.instance.userModel?.doPositiveIdentifier = true

        if (saveState) {
            prefs.saveAuthState(UserFacade.instance.authState!!)
        } else {
            // When not saving, a persisted AuthState whose token belongs to another username is
            // removed. For example, a state saved for a is removed when b logs in, while a state
            // for the same user is kept.
            prefs.loadAuthState()?.let { authState ->
                authState.accessToken?.let {
                    if (AuthUserModel.fromToken(it).preferredUsername != authUserModel.preferredUsername) {
                        prefs.removeAuthState()
                    }
                }
            }
        }
    }

    /**
     * Success keeps ssoContext, so its service stays open until another flow or an error replaces
     * it.
     */
    private fun successResponse(token: String, step: SSOStep) {
        ssoContext?.let {
            it.response.invoke(SSOResponseModel(SSOStatus.SUCCESS, step, null, token))
        }
    }

    private fun canceledResponse(step: SSOStep) {
        ssoContext?.let {
            it.response.invoke(SSOResponseModel(SSOStatus.CANCELED, step))
        }
        ssoContext = null
    }

    /**
     * Sends nothing if no flow is active, then clears ssoContext, which disposes its service
     * through the setter. canceledResponse behaves the same way with CANCELED.
     */
    private fun errorResponse(step: SSOStep, message: String? = "") {
        ssoContext?.let {
            it.response.invoke(SSOResponseModel(SSOStatus.ERROR, step, message))
        }
        ssoContext = null
    }

    /**
     * Clears only the in-memory session. The last user and the saved AuthState in prefs are left
     * untouched.
     */
    private fun removeUserSession() {
        UserFacade.instance.logged = false
        UserFacade.instance.userAuthData = null
        UserFacade.instance.userModel = null
        UserFacade.instance.authState = null
    }
}
