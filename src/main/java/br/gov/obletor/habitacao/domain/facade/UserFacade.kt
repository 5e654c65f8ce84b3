/*
 * Holds the signed-in user's session: the AppAuth state, SSO user data and user model. The tokens
 * are read live from the latest token response rather than stored. One shared instance lives in
 * the companion, and createInstance must run before instance is read, or lateinit throws.
 */
package br.gov.obletor.habitacao.domain.facade

import br.gov.obletor.habitacao.data.core.user.model.UserModel
import br.gov.obletor.habitacao.domain.auth.sso.model.AuthUserModel
import net.openid.appauth.AuthState

/**
 * The constructor flag is stored in logged only; isLogged is a separate flag, which starts false.
 */
class UserFacade(var logged: Boolean) {

    var authState: AuthState? = null
    var userAuthData: AuthUserModel? = null
    var userModel: UserModel? = null
    /**
     * Null when there is no auth state yet or it holds no token response.
     */
    val accessToken: String?
        get() = authState?.lastTokenResponse?.accessToken
    val idToken: String?
        get() = authState?.lastTokenResponse?.idToken
    val refreshToken: String?
        get() = authState?.lastTokenResponse?.refreshToken
    var isLogged: Boolean? = false

    companion object {
        lateinit var instance: UserFacade

        fun createInstance() {
            instance = UserFacade(false)
        }
    }

}
