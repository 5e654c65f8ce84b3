package br.gov.obletor.habitacao.data.common.remote

import android.os.Parcelable
import de.KClass
import de.KType
import xc.d_2

interface BaseServiceContract {

    /**
     * A KType keeps generic arguments, such as a list's element type, which a KClass cannot carry.
     */
    fun <S, E : Parcelable> executeRequest(
        inputRequest: InputRequest,
        kS: KType,
        kE: KClass<E>
    ): d_2<CallBackRequest<S, E>>

    fun <T> onTryError(error: Throwable): d_2<T>

}
