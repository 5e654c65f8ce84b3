/*
 * Mutable holder for one request's outcome: raw WLResponse, parsed success object, thrown error,
 * or parsed error body.
 */
package br.gov.obletor.habitacao.data.common.remote

import android.os.Parcelable
import com.worklight.wlclient.api.WLResponse

class CallBackRequest<S, E : Parcelable> {
    var response: WLResponse? = null
    var successObject: S? = null
    var error: Throwable? = null
    var errorObject: E? = null
}
