package br.gov.obletor.habitacao.domain.auth.mf.useCase

import br.gov.obletor.habitacao.domain.facade.UserFacade
import fd.a_2
import gc.d_2
import gc.h_2
import gc.i_2
import ic.f_2
import ic.g_2
import ic.j_2
import org.json.JSONObject

/**
 * Login and logout both check and set the same flag under one lock. This makes them exclude each
 * other, so a call made while either is running fails at once.
 */
class MFPAuthUseCaseImpl : MFPAuthUseCase {

    override fun login(): xc.d_2<Boolean> {
        return a_2<Boolean> { observer ->
            synchronized(gc.b_2::class.java) {}
            val credential = getCredential()
            val listener = object : h_2 {
                override fun onSuccess() {
                    (observer as a_2.a_3<Boolean>).b(true)
                }

                override fun onFailure(failure: d_2?) {
                    val error = Throwable(failure?.i().orEmpty())
                    // If the observer does not take the error, it is handed on rather than
                    // dropped.
                    if (!(observer as a_2.a_3<Boolean>).c(error)) {
                        id.a_2.a(error)
                    }
                }

            }
            val manager = ic.h_2.k()
            // The check and the set happen inside one lock, so two concurrent logins cannot both
            // pass.
            synchronized(manager.j) {
                if (!manager.i) {
                    ic.h_2.m.e("Set authInProgress from login.", null, null)
                    manager.i = true
                    // Both branches start the login with the same realm, credential and listener.
                    if (manager.z()) {
                        manager.q(f_2(manager, "SecurityAdapterCaixa", credential, listener))
                    } else {
                        manager.o(
                            "SecurityAdapterCaixa",
                            credential,
                            g_2(manager, listener, "SecurityAdapterCaixa", credential)
                        )
                    }
                } else {
                    // Code 7 means another attempt is running. The flag stays set for that
                    // attempt.
                    listener.onFailure(d_2(7, "Login already in process.", null))
                }
            }
        }
    }

    override fun logout(): xc.d_2<Boolean> {
        return a_2<Boolean> { observer ->
            synchronized(gc.b_2::class.java) {}
            val listener = object : i_2 {
                override fun onSuccess() {
                    (observer as a_2.a_3<Boolean>).b(true)
                }

                override fun onFailure(failure: d_2?) {
                    val error = Throwable(failure?.i().orEmpty(), Throwable(ta.i_2().g(failure)))
                    if (!(observer as a_2.a_3<Boolean>).c(error)) {
                        id.a_2.a(error)
                    }
                }
            }
            val manager = ic.h_2.k()
            synchronized(manager.j) {
                if (!manager.i) {
                    ic.h_2.m.e("Set authInProgress from logout.", null, null)
                    manager.i = true
                    // With no registered client, the flag is cleared here so later login or logout
                    // calls are not blocked. The error code is 3.
                    if (manager.j() != null) {
                        val params = manager.l("SecurityAdapterCaixa")
                        manager.y(
                            manager.h("preauth", "v1", "logout"), params, null, 2, false, true,
                            j_2(manager, "SecurityAdapterCaixa", listener)
                        )
                    } else {
                        ic.h_2.m.e("Cannot logout before client is registered.", null, null)
                        ic.h_2.m.e("Reset authInProgress from logout.", null, null)
                        manager.i = false
                        listener.onFailure(d_2(3, "Cannot logout before client is registered.", null))
                    }
                } else {
                    // Code 8 means a logout overlapped another running operation.
                    listener.onFailure(d_2(8, "Logout already in process.", null))
                }
            }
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
