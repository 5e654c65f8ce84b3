/*
 * Wraps each negotiation call of NegotiationService in an RxJava Single and turns the service's
 * CallBackRequest into a single success or error for the caller. Every public method follows the
 * same path: the service call runs on the io scheduler, its result is delivered on the Android
 * main thread, and then a matching private handler inspects the HTTP response. Each handler treats
 * a 204 status specially, because there is no body to parse, and hands every other response to
 * handleCallback from BaseRepository.
 */
package br.gov.obletor.habitacao.data.after_sales.negotiation.repository

import br.gov.obletor.habitacao.data.after_sales.negotiation.model.CancelPartialBreakResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EffectivePauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EligibilityPauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.NegotiationResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.PauseRequest
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.SimulatePauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.remote.NegotiationService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.HttpURLConnection

/**
 * The service is the only collaborator; the class keeps no state of its own between calls.
 */
class NegotiationRepositoryImpl(private val service: NegotiationService) : BaseRepository(null), NegotiationRepository {

    override fun getEligibilityPause(pathParams: CommonRequest.Url): Single<EligibilityPauseResponse> {
        // The inner subscription is registered with setDisposable, so disposing the returned
        // Single also disposes the service call; a transport error is forwarded unchanged through
        // onError.
        return Single.create { emitter ->
            emitter.setDisposable(service.getEligibilityPause(pathParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ request -> handlerEligibilityPause(request, emitter) }, { error -> emitter.onError(error) }))
        }
    }

    /**
     * Same scheduling and disposal pattern as getEligibilityPause, with the body sent along with
     * the path parameters.
     */
    override fun getSimulationPause(pathParams: CommonRequest.Url, body: PauseRequest.Body): Single<SimulatePauseResponse.Main> {
        return Single.create { emitter ->
            emitter.setDisposable(service.getSimulationPause(pathParams, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ request -> handlerSimulationPause(request, emitter) }, { error -> emitter.onError(error) }))
        }
    }

    override fun postEffectivePause(
        pathParams: CommonRequest.Url,
        body: PauseRequest.Body
    ): Single<EffectivePauseResponse> {
        // A 204 reply to this post yields an EffectivePauseResponse built from its no-argument
        // constructor instead of a parsed body.
        return Single.create { emitter ->
            emitter.setDisposable(service.postEffectivePause(pathParams, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ request -> handlerEffectivePause(request, emitter) }, { error -> emitter.onError(error) }))
        }
    }

    /**
     * The request is built and sent in the same way as the other calls; only the handler and the
     * result type differ.
     */
    override fun getNegotiation(pathParams: CommonRequest.Url): Single<NegotiationResponse> {
        return Single.create { emitter ->
            emitter.setDisposable(service.getNegotiation(pathParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ request -> handlerNegotiation(request, emitter) }, { error -> emitter.onError(error) }))
        }
    }

    /**
     * The result type is CancelPartialBreakResponse; the handler treats a 204 after deletion as
     * success with an empty model.
     */
    override fun deleteNegotiation(pathParams: CommonRequest.Url): Single<CancelPartialBreakResponse> {
        return Single.create { emitter ->
            emitter.setDisposable(service.deleteNegotiation(pathParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ request -> handlerDeleteNegotiation(request, emitter) }, { error -> emitter.onError(error) }))
        }
    }

    /**
     * When request.response is null, the emitter receives a Throwable with no message.
     */
    private fun handlerEligibilityPause(request: CallBackRequest<EligibilityPauseResponse, ErrorResponse>, subscriber: SingleEmitter<EligibilityPauseResponse>) {
        request.response?.let { response ->
            // A 204 (No Content) response has no body, so an empty model is emitted instead
            var isValidCode = false
            // The list holds only 204, so the flag is set only for that status: a status of 204
            // gives true, while 200 gives false and goes straight to handleCallback.
            for (code in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                if (code == response.status) isValidCode = true
            }
            if (isValidCode) {
                try {
                    // Reflection needs a no-argument constructor; if creating the instance throws,
                    // the catch below swallows it.
                    val model = EligibilityPauseResponse::class.java.newInstance()
                    subscriber.onSuccess(model)
                    // This leaves only the let lambda, so handleCallback is skipped and the
                    // emitter is not signalled a second time.
                    return@let
                } catch (e: Exception) {
                    // falls back to the regular callback handling below
                }
            }
            // The false argument is passed through to BaseRepository for every non-204 response,
            // and for a 204 whose model could not be created.
            handleCallback(request, subscriber, response, false)
        } ?: subscriber.onError(Throwable())
    }

    /**
     * Same 204 check and fallback as handlerEligibilityPause, producing SimulatePauseResponse.Main
     * for the simulation call.
     */
    private fun handlerSimulationPause(request: CallBackRequest<SimulatePauseResponse.Main, ErrorResponse>, subscriber: SingleEmitter<SimulatePauseResponse.Main>) {
        request.response?.let { response ->
            var isValidCode = false
            for (code in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                if (code == response.status) isValidCode = true
            }
            if (isValidCode) {
                try {
                    val model = SimulatePauseResponse.Main::class.java.newInstance()
                    subscriber.onSuccess(model)
                    return@let
                } catch (e: Exception) {
                    // falls back to the regular callback handling below
                }
            }
            handleCallback(request, subscriber, response, false)
        } ?: subscriber.onError(Throwable())
    }

    /**
     * Same 204 check and fallback, applied to the result of postEffectivePause.
     */
    private fun handlerEffectivePause(request: CallBackRequest<EffectivePauseResponse, ErrorResponse>, subscriber: SingleEmitter<EffectivePauseResponse>) {
        request.response?.let { response ->
            var isValidCode = false
            for (code in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                if (code == response.status) isValidCode = true
            }
            if (isValidCode) {
                try {
                    val model = EffectivePauseResponse::class.java.newInstance()
                    subscriber.onSuccess(model)
                    return@let
                } catch (e: Exception) {
                    // falls back to the regular callback handling below
                }
            }
            handleCallback(request, subscriber, response, false)
        } ?: subscriber.onError(Throwable())
    }

    /**
     * Same 204 check and fallback, applied to the result of getNegotiation.
     */
    private fun handlerNegotiation(request: CallBackRequest<NegotiationResponse, ErrorResponse>, subscriber: SingleEmitter<NegotiationResponse>) {
        request.response?.let { response ->
            var isValidCode = false
            for (code in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                if (code == response.status) isValidCode = true
            }
            if (isValidCode) {
                try {
                    val model = NegotiationResponse::class.java.newInstance()
                    subscriber.onSuccess(model)
                    return@let
                } catch (e: Exception) {
                    // falls back to the regular callback handling below
                }
            }
            handleCallback(request, subscriber, response, false)
        } ?: subscriber.onError(Throwable())
    }

    /**
     * Same 204 check and fallback, applied to the result of deleteNegotiation.
     */
    private fun handlerDeleteNegotiation(request: CallBackRequest<CancelPartialBreakResponse, ErrorResponse>, subscriber: SingleEmitter<CancelPartialBreakResponse>) {
        request.response?.let { response ->
            var isValidCode = false
            for (code in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                if (code == response.status) isValidCode = true
            }
            if (isValidCode) {
                try {
                    val model = CancelPartialBreakResponse::class.java.newInstance()
                    subscriber.onSuccess(model)
                    return@let
                } catch (e: Exception) {
                    // falls back to the regular callback handling below
                }
            }
            // Reached for any status other than 204; the emitter then depends on handleCallback to
            // signal success or error.
            handleCallback(request, subscriber, response, false)
        } ?: subscriber.onError(Throwable())
    }

}
