/*
 * Implements BoletoRepository on top of BoletoService by wrapping each service Single in
 * Single.create. The request runs on the IO scheduler and its outcome is delivered on the Android
 * main thread. The service emits a CallBackRequest that carries the raw response plus a parsed
 * success object, a parsed error object or a captured exception. Per-operation handlers reduce
 * that to exactly one success value or one error. The list, export and duplicate-ticket handlers
 * map chosen status codes to an empty instance and pass every other response to the inherited
 * handleCallback; the generate handler resolves its result itself.
 */
package br.gov.obletor.habitacao.data.after_sales.boleto.repository

import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoDetails
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoListResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoRequest
import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.remote.BoletoService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

/**
 * Each public method hands its service call and two handlers to Single.create. The handlers differ in
 * which codes count as an empty success and in their fallback order.
 */
class BoletoRepositoryImpl(private val service: BoletoService) : BaseRepository(null), BoletoRepository {

    override fun getBoletoList(
        url: CommonRequest.Url,
        query: BoletoRequest.Query
    ): Single<BoletoListResponse.Main> {
        // Nothing is requested until the returned Single is subscribed. setDisposable ties the
        // inner subscription to the emitter, so disposing the outer Single also disposes the
        // service call.
        return Single.create<BoletoListResponse.Main> { observer: SingleEmitter<BoletoListResponse.Main> ->
            observer.setDisposable(service.getBoletoList(url, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callback -> handleBoletoListCallback(observer, callback) },
                    { throwable: Throwable -> handleBoletoListError(observer, throwable) }
                ))
        }
    }

    override fun generateBoleto(
        url: CommonRequest.Url,
        body: BoletoRequest.Body,
        multiple: Boolean
    ): Single<BoletoDetails> {
        // Same wiring as getBoletoList, except that the service emits a BoletoDetailsResponse,
        // which the success handler unwraps to BoletoDetails.
        return Single.create<BoletoDetails> { observer: SingleEmitter<BoletoDetails> ->
            observer.setDisposable(service.generateBoleto(url, body, multiple)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callback ->
                        handleGenerateBoletoCallback(
                            observer,
                            callback
                        )
                    },
                    { error: Throwable -> handleGenerateBoletoError(observer, error) }
                ))
        }
    }

    override fun exportBoletoToPDF(
        url: CommonRequest.Url,
        body: BoletoRequest.Body,
        multiple: Boolean
    ): Single<ExportDocumentResponse> {
        // The service method here is exportBoleto. Its CallBackRequest already carries
        // ExportDocumentResponse, so the handler needs no unwrapping.
        return Single.create<ExportDocumentResponse> { observer: SingleEmitter<ExportDocumentResponse> ->
            observer.setDisposable(service.exportBoleto(url, body, multiple)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callBackRequest ->
                        handleExportCallback(
                            observer,
                            callBackRequest
                        )
                    },
                    { error: Throwable -> handleExportError(observer, error) }
                ))
        }
    }

    override fun getDuplicateTicket(url: CommonRequest.Url): Single<DuplicateTicketResponse.Data> {
        // The wiring lives in subscribeDuplicateTicket, and the emitter is handed over so that
        // method can register the disposable on it.
        return Single.create<DuplicateTicketResponse.Data> { observer: SingleEmitter<DuplicateTicketResponse.Data> ->
            subscribeDuplicateTicket(
                url,
                observer
            )
        }
    }

    private fun subscribeDuplicateTicket(
        url: CommonRequest.Url,
        observer: SingleEmitter<DuplicateTicketResponse.Data>
    ) {
        // Because of observeOn, both the callback handler and the error handler below run on the
        // main thread, so every emission to observer happens there.
        observer.setDisposable(service.getDuplicateTicket(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback -> handleDuplicateTicketCallback(observer, callback) },
                { throwable: Throwable -> handleDuplicateTicketError(observer, throwable) }
            ))
    }

    /**
     * All four error handlers share this shape: a throwable is passed to RxJavaPlugins.onError when observer.tryOnError
     * returns false for it.
     */
    private fun handleBoletoListError(
        observer: SingleEmitter<BoletoListResponse.Main>,
        throwable: Throwable
    ) {
        // tryOnError returns false once the emitter is disposed or has already finished. The error
        // then reaches the global RxJava handler instead of being lost.
        if (!observer.tryOnError(throwable))
            RxJavaPlugins.onError(throwable)
    }

    private fun handleGenerateBoletoError(
        observer: SingleEmitter<BoletoDetails>,
        error: Throwable
    ) {
        if (!observer.tryOnError(error))
            RxJavaPlugins.onError(error)
    }

    private fun handleExportError(
        observer: SingleEmitter<ExportDocumentResponse>,
        error: Throwable
    ) {
        if (!observer.tryOnError(error))
            RxJavaPlugins.onError(error)
    }

    private fun handleDuplicateTicketError(
        observer: SingleEmitter<DuplicateTicketResponse.Data>,
        throwable: Throwable
    ) {

        if (!observer.tryOnError(throwable))
            RxJavaPlugins.onError(throwable)
    }

    // Listed status codes succeed with an empty instance; anything else goes to handleCallback
    private fun handleBoletoListCallback(
        observer: SingleEmitter<BoletoListResponse.Main>,
        callback: CallBackRequest<BoletoListResponse.Main, ErrorResponse>
    ) {
        // Only 204 is listed, so a No Content reply yields a default Main rather than an attempt
        // to read an empty body.
        val code = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        callback.response?.run {
            when (this.status) {
                in code -> try {
                    // Reflective creation needs an accessible no-argument constructor. If creation
                    // or the emission throws an Exception, the response falls back to
                    // handleCallback like any other status.
                    observer.onSuccess(BoletoListResponse.Main::class.java.newInstance())
                } catch (e: Exception) {
                    handleCallback(callback, observer, this, false)
                }

                else -> handleCallback(callback, observer, this, false)
            }
        } ?: Throwable().let {
            // A null response leaves nothing to map, so a bare Throwable with no message is
            // emitted.
            if (!observer.tryOnError(it))
                RxJavaPlugins.onError(it)
        }
    }

    private fun handleGenerateBoletoCallback(
        observer: SingleEmitter<BoletoDetails>,
        callback: CallBackRequest<BoletoDetailsResponse, ErrorResponse>
    ) {
        callback.response?.run {
            // responseText and status are captured up front because inside the nested run blocks
            // below, this refers to the success, error or exception object instead of the
            // response.
            val responseMessage = this.responseText
            val responseCode = this.status
            when (responseCode) {
                // 204 is matched by literal here and builds BoletoDetails directly, without
                // reflection.
                204 -> observer.onSuccess(BoletoDetails())

                else -> {
                    // Each run block returns Unit, which is non-null, so the elvis chain stops at
                    // the first of successObject, errorObject or error that is present. For
                    // example, status 200 with successObject set but boletoBancario null emits an
                    // empty BoletoDetails.
                    callback.successObject?.run {
                        observer.onSuccess(
                            this.boletoBancario ?: BoletoDetails()
                        )
                    } ?: callback.errorObject?.run {
                        // These branches call onError rather than tryOnError; RxJava's emitter
                        // itself forwards to RxJavaPlugins.onError if it is already disposed. Here
                        // the message comes from the parsed error body through getMessageText, and
                        // the HTTP status is the code.
                        observer.onError(
                            getErrorObject(
                                responseCode,
                                message = getMessageText()
                            )
                        )
                    } ?: callback.error?.run {
                        // When only an exception was captured, or when nothing at all was
                        // captured, the error is built the same way from the status and
                        // responseText.
                        observer.onError(
                            getErrorObject(
                                responseCode,
                                message = responseMessage
                            )
                        )
                    } ?: observer.onError(
                        getErrorObject(
                            responseCode,
                            message = responseMessage
                        )
                    )
                }
            }
        } ?: Throwable().let {
            if (!observer.tryOnError(it))
                RxJavaPlugins.onError(it)
        }
    }

    private fun handleExportCallback(
        observer: SingleEmitter<ExportDocumentResponse>,
        callback: CallBackRequest<ExportDocumentResponse, ErrorResponse>
    ) {
        // Same scheme as the list handler: a 204 reply becomes a default ExportDocumentResponse,
        // and anything else goes through handleCallback.
        val code = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        callback.response?.run {
            when (this.status) {
                in code -> try {
                    observer.onSuccess(
                        ExportDocumentResponse::class.java.newInstance()
                    )
                } catch (e: Exception) {
                    handleCallback(callback, observer, this, false)
                }

                else -> handleCallback(callback, observer, this, false)
            }
        } ?: Throwable().let {
            // A missing response surfaces as a message-less Throwable, routed globally if the
            // emitter is no longer active.
            if (!observer.tryOnError(it))
                RxJavaPlugins.onError(it)
        }

    }

    private fun handleDuplicateTicketCallback(
        observer: SingleEmitter<DuplicateTicketResponse.Data>,
        callback: CallBackRequest<DuplicateTicketResponse.Data, ErrorResponse>,
    ) {
        // Besides 204, the codes 422 and 404 also count as empty success. A missing duplicate
        // ticket therefore reaches subscribers as a default Data rather than as an error; for
        // example, status 404 emits a reflectively created DuplicateTicketResponse.Data.
        val code = listOf(204, 422, 404)

        callback.response?.run {
            when (this.status) {
                in code -> try {
                    observer.onSuccess(DuplicateTicketResponse.Data::class.java.newInstance())
                } catch (e: Exception) {
                    // If Data cannot be instantiated, even a 422 or 404 falls through to
                    // handleCallback with the original response.
                    handleCallback(callback, observer, this, false)
                }

                else -> handleCallback(callback, observer, this, false)
            }
        }
            ?: Throwable().let {
                // Same null-response handling as the other callbacks: a bare Throwable, sent to
                // RxJavaPlugins when tryOnError refuses it.
                if (!observer.tryOnError(it))
                    RxJavaPlugins.onError(it)
            }

    }

}
