/*
 * Adapts the registration service to a Single that emits only a RegistrationResponse.
 * getRegistrationData waits until subscription to start. fetchRegistrationData then runs the
 * service call on the IO scheduler and delivers the result on the Android main thread. Two
 * handlers decide how each outcome reaches the caller's emitter. Transport failures and missing
 * responses are passed on as errors, and if the emitter no longer accepts them they go to
 * RxJavaPlugins.onError.
 */
package br.gov.obletor.habitacao.data.after_sales.registration.repository

import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationRequest
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse
import br.gov.obletor.habitacao.data.after_sales.registration.remote.RegistrationService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

class RegistrationRepositoryImpl(
    private val service: RegistrationService
) : BaseRepository(null),  RegistrationRepository {

    override fun getRegistrationData(
        urlParams: RegistrationRequest.Url,
        body: RegistrationRequest.Body?
    ): Single<RegistrationResponse> =
        Single.create<RegistrationResponse> { emitter ->
            fetchRegistrationData(urlParams, body, emitter)
        }

    private fun fetchRegistrationData(
        urlParams: RegistrationRequest.Url,
        body: RegistrationRequest.Body?,
        emitter: SingleEmitter<RegistrationResponse>
    ) {
        // Registering the inner subscription as the emitter's disposable cancels the service call
        // when the outer Single is disposed.
        emitter.setDisposable(service.getRegistrationData(urlParams, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ request ->
                handleRegistrationResponse(body, emitter, request)
            }, { error -> handleRegistrationError(emitter, error) }))
    }

    private fun handleRegistrationResponse(
        body: RegistrationRequest.Body?,
        emitter: SingleEmitter<RegistrationResponse>,
        request: CallBackRequest<RegistrationResponse, ErrorResponse>
    ) {
        // HTTP 204 is always accepted, and HTTP 200 is added only when a body was sent. A GET
        // answered with 200 is therefore not accepted here and falls through to handleCallback.
        val allowedStatusCode = mutableListOf(HttpURLConnection.HTTP_NO_CONTENT)
        body?.apply { allowedStatusCode.add(HttpURLConnection.HTTP_OK) }
        val response = request.response
        if (response == null) {
            // A missing response becomes an error with no message.
            val error = Throwable()
            // If the emitter does not take the error, it goes to RxJavaPlugins.onError.
            if (!emitter.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
            return
        }
        var handled = false
        if (allowedStatusCode.any { statusCode -> statusCode == response.status }) {
            try {
                // Accepted statuses emit a newly built RegistrationResponse from its no-argument
                // constructor, not the parsed payload. If that construction throws, handled stays
                // false.
                val successResponse = RegistrationResponse::class.java.newInstance()
                emitter.onSuccess(successResponse)
                handled = true
            } catch (e: Exception) {
                // falls back to the default callback handling below
            }
        }
        if (!handled) handleCallback(request, emitter, response, false)
    }

    private fun handleRegistrationError(
        emitter: SingleEmitter<RegistrationResponse>,
        error: Throwable
    ) {
        if (!emitter.tryOnError(error)) {
            RxJavaPlugins.onError(error)
        }
    }
}
