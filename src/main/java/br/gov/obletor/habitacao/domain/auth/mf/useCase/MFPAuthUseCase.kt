package br.gov.obletor.habitacao.domain.auth.mf.useCase

import xc.d_2

/**
 * Both calls work against the "SecurityAdapterCaixa" realm. The only success value sent is true.
 */
interface MFPAuthUseCase {

    fun login(): d_2<Boolean>
    fun logout(): d_2<Boolean>
}
