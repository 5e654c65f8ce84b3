package br.gov.obletor.habitacao.data.common.remote

import android.os.Parcelable
import gc.l_2

/**
 * Every field starts null and any may stay null, so readers must null-check each one.
 */
class CallBackRequest<S, E : Parcelable> {
    var response: l_2? = null
    var successObject: S? = null
    var error: Throwable? = null
    var errorObject: E? = null
}
