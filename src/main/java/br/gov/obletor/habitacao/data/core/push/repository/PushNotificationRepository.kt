package br.gov.obletor.habitacao.data.core.push.repository

import br.gov.obletor.habitacao.data.core.push.model.PushNotificationRequest
import xc.d_2

interface PushNotificationRepository {

    /**
     * Callers receive only Any on success. The status and body of the response are not exposed.
     */
    fun register(body: PushNotificationRequest.Body): d_2<Any>
}
