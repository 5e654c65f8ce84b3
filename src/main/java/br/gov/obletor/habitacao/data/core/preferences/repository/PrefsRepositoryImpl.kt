/*
 * Keeps settings in the preferences file "siame_config" through BaseShared, which also supplies
 * the generic get, set and remove; the AppAuth AuthState is stored as a JSON string under
 * BIOMETRY_AUTHSTATE.
 */
package br.gov.obletor.habitacao.data.core.preferences.repository

import android.content.Context
import br.gov.obletor.habitacao.data.common.local.BaseShared
import net.openid.appauth.AuthState

/**
 * Repository implementation to handle application configurations.
 */
internal class PrefsRepositoryImpl(context: Context) : BaseShared(context, "siame_config"), PrefsRepository {

    /**
     * [AuthState] para acessar serviço do SIAME
     */
    override fun loadAuthState(): AuthState? =
        shared?.getString(BIOMETRY_AUTHSTATE, null)?.let { AuthState.jsonDeserialize(it) }

    override fun removeAuthState() {
        shared?.edit()?.remove(BIOMETRY_AUTHSTATE)?.apply()
    }

    /**
     * Each write uses apply(), which saves asynchronously; when shared is null, saving and
     * removing do nothing and loading returns null.
     */
    override fun saveAuthState(authState: AuthState) {
        shared?.edit()?.putString(BIOMETRY_AUTHSTATE, authState.jsonSerializeString().toString())?.apply()
    }
}
