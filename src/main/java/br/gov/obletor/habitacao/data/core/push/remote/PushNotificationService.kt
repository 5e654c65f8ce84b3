/*
 * Declares the single remote call that registers a push body. The result comes back as a Single of
 * CallBackRequest typed with Any and ErrorResponse.
 */
package br.gov.obletor.habitacao.data.core.push.remote

import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.core.push.model.PushNotificationRequest
import io.reactivex.rxjava3.core.Single

interface PushNotificationService {

    fun register(body: PushNotificationRequest.Body): Single<CallBackRequest<Any, ErrorResponse>>
}
