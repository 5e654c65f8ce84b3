package br.gov.obletor.habitacao.domain.auth.mf.useCase

import br.gov.obletor.habitacao.domain.facade.UserFacade
import com.google.gson.Gson
import com.worklight.wlclient.api.WLAuthorizationManager
import com.worklight.wlclient.api.WLFailResponse
import com.worklight.wlclient.api.WLLoginResponseListener
import com.worklight.wlclient.api.WLLogoutResponseListener
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.json.JSONObject

/**
 * Login and logout exclude each other in the authorization manager, so a call made while either is
 * running fails at once.
 */
class MFPAuthUseCaseImpl : MFPAuthUseCase {

    override fun login(): Single<Boolean> {
        return Single.create<Boolean> { observer ->
            val credential = getCredential()
            val listener = object : WLLoginResponseListener {
                override fun onSuccess() {
                    observer.onSuccess(true)
                }

                override fun onFailure(failure: WLFailResponse?) {
                    val error = Throwable(failure?.errorMsg.orEmpty())
                    // If the observer does not take the error, it is handed on rather than
                    // dropped.
                    if (!observer.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }

            }
            // A login while another login or logout runs fails with "Login already in process.".
            WLAuthorizationManager.getInstance().login("SecurityAdapterCaixa", credential, listener)
        }
    }

    override fun logout(): Single<Boolean> {
        return Single.create<Boolean> { observer ->
            val listener = object : WLLogoutResponseListener {
                override fun onSuccess() {
                    observer.onSuccess(true)
                }

                override fun onFailure(failure: WLFailResponse?) {
                    val error = Throwable(failure?.errorMsg.orEmpty(), Throwable(Gson().toJson(failure)))
                    if (!observer.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
            }
            // With no registered client the logout fails with "Cannot logout before client is
            // registered."; while another login or logout runs, with "Logout already in process.".
            WLAuthorizationManager.getInstance().logout("SecurityAdapterCaixa", listener)
        }
    }

    /**
     * The access token is used first, with the refresh token as a fallback.
     */
    private fun getCredential(): JSONObject {
        val authToken = UserFacade.instance.accessToken
        val refreshToken = UserFacade.instance.refreshToken

        val credential = JSONObject()

        credential.put("caixa.token", authToken ?: refreshToken.orEmpty())
        credential.toString()
        return credential
    }
}
