/*
 * Declares push registration, which yields a Single of Any when it succeeds.
 */
package br.gov.obletor.habitacao.data.core.push.repository

import br.gov.obletor.habitacao.data.core.push.model.PushNotificationRequest
import io.reactivex.rxjava3.core.Single

interface PushNotificationRepository {

    fun register(body: PushNotificationRequest.Body): Single<Any>
}
