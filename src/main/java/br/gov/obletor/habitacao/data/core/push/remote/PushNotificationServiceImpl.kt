/*
 * Sends the push registration body as a JSON POST to the adapter's registration path through the
 * inherited service. The request is built first, then executed with Any as the expected result
 * type and ErrorResponse as the error class.
 */
package br.gov.obletor.habitacao.data.core.push.remote

import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import br.gov.obletor.habitacao.data.core.push.model.PushNotificationRequest
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class PushNotificationServiceImpl :
    BaseRemoteService(MobileFirstService()),
    PushNotificationService {

    override fun register(body: PushNotificationRequest.Body): Single<CallBackRequest<Any, ErrorResponse>> {
        // Serializes the body to JSON, adds the JSON header and takes the builder's default scope.
        val inputRequest: InputRequest = InputRequest.Builder().forPath(BASE_URL)
            .withJsonHeader().withBody(body.serializeToJson())
            .withRequisitionType(RequestType.POST).createWithDefaultScope()
        return service.executeRequest(
            inputRequest,
            Any::class.createType(),
            ErrorResponse::class
        )
    }

    companion object {
        private const val ADAPTER: String = "/adapters/Apphabitacao_push_notification_v1_2_0_ra"
        /**
         * Resolves to the adapter path followed by /push-notification/registro.
         */
        private const val BASE_URL: String = "$ADAPTER/push-notification/registro"
    }
}
