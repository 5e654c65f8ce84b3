package br.gov.obletor.habitacao.data.core.preferences.repository

import net.openid.appauth.AuthState

/**
 * Repository interface to handle application configurations.
 */
interface PrefsRepository {

    /**
     * Obtem o valor armazenado na sharedpreferences.
     *
     * Retorna o valor padrão em caso de falha ou nao encontrado
     */
    fun <T> get(key: String, defaultValue: T): T

    /**
     * Salva o valor na sharedpreferences.
     */
    fun <T> set(key: String, value: T)

    /**
     * [AuthState] para acessar serviço do SIAME
     */
    fun loadAuthState(): AuthState?

    /**
     * Salva o [AuthState] de acesso ao serviço do SIAME
     */
    fun saveAuthState(authState: AuthState)

    /**
     * Deletes only the serialized AuthState entry; other keys remain.
     */
    fun removeAuthState()

    fun remove(key: String)
}
