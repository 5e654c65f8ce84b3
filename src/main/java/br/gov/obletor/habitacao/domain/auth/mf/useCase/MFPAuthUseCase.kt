/*
 * Declares login and logout, each reporting its outcome once through an RxJava Single.
 */
package br.gov.obletor.habitacao.domain.auth.mf.useCase

import io.reactivex.rxjava3.core.Single

interface MFPAuthUseCase {

    fun login(): Single<Boolean>
    fun logout(): Single<Boolean>
}
