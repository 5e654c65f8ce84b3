/*
 * Wraps the service call in a Single that runs the request on the IO scheduler and delivers the
 * result on the Android main thread. The callback is then turned into either success or an error.
 * The inner subscription is set as the emitter's disposable, so disposing the outer Single also
 * disposes the request.
 */
package br.gov.obletor.habitacao.data.core.push.repository

import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.core.push.model.PushNotificationRequest
import br.gov.obletor.habitacao.data.core.push.remote.PushNotificationService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

class PushNotificationRepositoryImpl(
    private val service: PushNotificationService
) : BaseRepository(null), PushNotificationRepository {

    override fun register(body: PushNotificationRequest.Body): Single<Any> {
        return Single.create<Any> { emitter: SingleEmitter<Any> ->
            emitter.setDisposable(service
                .register(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callback -> this.handleRegisterResponse(emitter, callback) },
                    { throwable ->
                        if (!emitter.tryOnError(throwable)) {
                            // tryOnError returns false when the outer Single is already disposed.
                            // In that case the error goes to the global RxJava handler instead of
                            // being dropped.
                            RxJavaPlugins.onError(throwable)
                        }
                    }))
        }
    }

    private fun handleRegisterResponse(emitter: SingleEmitter<Any>, callback: CallBackRequest<Any, ErrorResponse>) {
        val response = callback.response
        // 204 (No Content) é tratado como sucesso do registro
        var isStatusCodePositive = false
        // Only status 204 counts as success. A status of 200, any other status, or a null response
        // takes the error branch.
        listOf(HttpURLConnection.HTTP_NO_CONTENT).forEach {
            if (it == response?.status) {
                isStatusCodePositive = true
            }
        }

        if(isStatusCodePositive) {
            try {
               // Emits a new plain Object as the success value. If creating it throws, the
               // callback goes to handleCallback instead.
               emitter.onSuccess(Any::class.java.newInstance())
            } catch (ex: Exception) {
                handleCallback(callback, emitter, response, false)
            }
        } else {
            if (response != null) {
                handleCallback(callback, emitter, response, false)
            } else {
                // With no response there is nothing to inspect, so a bare Throwable is emitted.
                val error = Throwable()
                if (!emitter.tryOnError(error)) {
                    RxJavaPlugins.onError(error)
                }
            }
        }
    }
}
