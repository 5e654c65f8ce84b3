/*
 * Contract for running a request and reporting its outcome as a Single of CallBackRequest, typed
 * by success and error types.
 */
package br.gov.obletor.habitacao.data.common.remote

import android.os.Parcelable
import kotlin.reflect.KClass
import kotlin.reflect.KType
import io.reactivex.rxjava3.core.Single

interface BaseServiceContract {

    fun <S, E : Parcelable> executeRequest(
        inputRequest: InputRequest,
        successType: KType,
        errorClass: KClass<E>
    ): Single<CallBackRequest<S, E>>

    fun <T : Any> onTryError(error: Throwable): Single<T>

}
