/*
 * Turns PendingService calls into Singles that emit either a result or an error. Each public
 * method wraps the service call in Single.create, subscribes on the io scheduler, delivers on the
 * Android main thread and ties the inner subscription to the emitter, so disposing the returned
 * Single also disposes the call. Successful callbacks go to a handle*Response method that inspects
 * the HTTP status and bodies; stream errors go to handle*Error.
 */
package br.gov.obletor.habitacao.data.after_sales.pending.repository

import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingRequest
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingResponse
import br.gov.obletor.habitacao.data.after_sales.pending.remote.PendingService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * A status with no body; both response handlers treat it as success without reading successObject.
 */
private const val HTTP_STATUS_NO_CONTENT = 204

class PendingRepositoryImpl(private val service: PendingService) : BaseRepository(null),
    PendingRepository {


    /**
     * Example: a 204 reply emits a fresh Any(); a 200 reply with a body emits that body; a reply
     * with only an ErrorResponse emits the exception built from its status and message text.
     */
    override fun deletePending(
        pathParams: PendingRequest.Path,
        queryParams: PendingRequest.Query
    ): Single<Any> =
        Single.create<Any> { emitter ->
            emitter.setDisposable(
                service.deletePending(pathParams, queryParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { request -> handleDeleteResponse(emitter, request) },
                        { throwable -> handleDeleteError(emitter, throwable) }
                    )
            )
        }

    override fun getPending(
        url: CommonRequest.Url
    ): Single<PendingResponse> =
        Single.create<PendingResponse> { emitter ->
            emitter.setDisposable(
                service.getPending(url).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(
                    { handleGetResponse(emitter, it) },
                    { throwable -> handleGetError(emitter, throwable) }
                )
            )
        }

    private fun handleDeleteResponse(
        emitter: SingleEmitter<Any>,
        request: CallBackRequest<Any, ErrorResponse>
    ) {
        // Checks run in this order: a 204 status, then successObject, then errorObject mapped
        // through getErrorObject, then the raw error. If all of them are null, a bare Throwable is
        // emitted.
        request.response?.let { response ->
            if (response.status == HTTP_STATUS_NO_CONTENT) {
                // A 204 has no body, so a placeholder Any() is emitted to signal success.
                emitter.onSuccess(Any())
            } else {
                // tenta emitir o objeto de sucesso (Any)
                request.successObject?.let {
                    emitter.onSuccess(it)
                } ?: run {
                    // tenta tratar erro do MobileFirst
                    request.errorObject?.let { errorResp ->
                        // ErrorResponse é o seu objeto de erro
                        val exception = getErrorObject(response.status, errorResp.getMessageText())
                        // getErrorObject turns the HTTP status plus the server's message text into
                        // the exception sent downstream.
                        emitter.onError(exception)
                    } ?: run {
                        // fallback genérico
                        request.error?.let { error ->
                            if (!emitter.tryOnError(error)) {
                                // emitter.tryOnError returned false, so the error is handed to RxJavaPlugins.onError
                                // instead.
                                RxJavaPlugins.onError(error)
                            }
                        } ?: run {
                            val exception = Throwable()
                            if (!emitter.tryOnError(exception)) {
                                RxJavaPlugins.onError(exception)
                            }
                        }
                    }
                }
            }
        } ?: run {
            // Without a response object no status can be checked, so a bare Throwable with no
            // message is emitted.
            val exception = Throwable()
            if (!emitter.tryOnError(exception)) {
                RxJavaPlugins.onError(exception)
            }
        }
    }

    private fun handleDeleteError(
        emitter: SingleEmitter<Any>, throwable: Throwable
    ) {
        // tryOnError returns false once the Single is disposed or has already signalled, so the
        // error goes to the global RxJava handler instead of being lost.
        if (!emitter.tryOnError(throwable)) {
            RxJavaPlugins.onError(throwable)
        }
    }

    private fun handleGetResponse(
        emitter: SingleEmitter<PendingResponse>,
        request: CallBackRequest<PendingResponse, ErrorResponse>
    ) {
        val response = request.response
        // Unlike delete, a missing response is handled up front with an early return.
        if (response == null) {
            val exception = Throwable()
            if (!emitter.tryOnError(exception)) {
                RxJavaPlugins.onError(exception)
            }
            return
        }
        // For 204 an empty PendingResponse is emitted; newInstance needs an accessible no-argument
        // constructor, and if creating one throws, control falls through to handleCallback.
        if (response.status in listOf(HTTP_STATUS_NO_CONTENT)) {
            try {
                emitter.onSuccess(PendingResponse::class.java.newInstance())
                return
            } catch (e: Exception) {
                // sem instância vazia: segue para o tratamento padrão
            }
        }
        // Non-204 statuses, and a 204 whose empty instance could not be created, are delegated to
        // handleCallback with the last argument false.
        handleCallback(request, emitter, response, false)
    }

    private fun handleGetError(
        emitter: SingleEmitter<PendingResponse>,
        throwable: Throwable
    ) {
        if (!emitter.tryOnError(throwable)) {
            RxJavaPlugins.onError(throwable)
        }
    }
}
