/*
 * Turns the CallBackRequest results of the liquidation service into plain Singles of the success
 * model. Each method wraps the service Single in Single.create, runs the call on the IO scheduler
 * and handles the outcome on the Android main thread, so subscribers are called on the main
 * thread. A 204 status yields a newly constructed model, any other status goes to handleCallback,
 * a missing response becomes an error and stream errors are passed on. The three methods differ
 * only in the service call and the model class.
 */
package br.gov.obletor.habitacao.data.after_sales.liquidation.repository

import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoResponse
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationResponse
import br.gov.obletor.habitacao.data.after_sales.liquidation.remote.LiquidationServie
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

class LiquidationRepositoryImpl(private val service: LiquidationServie) :
    BaseRepository(null), LiquidationRepository {

    override fun getLiquidationSimulation(
        url: CommonRequest.Url,
        query: LiquidationRequest.Query,
    ): Single<LiquidationResponse> {
        // The create block runs once per subscriber, so each subscription sends a new request.
        // setDisposable ties the inner subscription to the returned Single, so disposing that
        // Single also disposes the service call.
        return Single.create<LiquidationResponse> { emitter ->
            emitter.setDisposable(service.getLiquidationSimulation(url, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback ->
                    val response = callback.response
                    // callback.response may be null, and that case falls through the elvis
                    // operator to the run block below.
                    response?.let {
                        // 204 No Content: emit an empty instance instead of parsing a body
                        if (it.status in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                            try {
                                // Class.newInstance needs an accessible no-argument constructor.
                                // If construction throws, the catch passes the same response on to
                                // handleCallback.
                                emitter.onSuccess(LiquidationResponse::class.java.newInstance())
                            } catch (e: Exception) {
                                handleCallback(callback, emitter, it, false)
                            }
                        } else {
                            // Every status other than 204, whether success or failure, is settled
                            // by handleCallback, which receives the emitter it must complete.
                            handleCallback(callback, emitter, it, false)
                        }
                    } ?: run {
                        // A callback without a response becomes a Throwable with no message and no
                        // cause, so subscribers cannot tell this case apart by its text.
                        val error = Throwable()
                        // When emitter.tryOnError returns false, the error goes to RxJavaPlugins.onError instead.
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }
                }, { throwable ->
                    if (!emitter.tryOnError(throwable)) {
                        RxJavaPlugins.onError(throwable)
                    }
                }))
        }
    }


    override fun getLiquidationBoleto(
        url: CommonRequest.Url,
        body: LiquidationBoletoRequest.Body,
    ): Single<LiquidationBoletoResponse.Response> {
        // Same flow as getLiquidationSimulation, but it calls the boleto endpoint and uses
        // LiquidationBoletoResponse.Response as the empty 204 result.
        return Single.create<LiquidationBoletoResponse.Response> { emitter ->
            emitter.setDisposable(service.getLiquidationBoleto(url, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback ->
                    val response = callback.response
                    response?.let {
                        // 204 No Content: emit an empty instance instead of parsing a body
                        if (it.status in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                            try {
                                emitter.onSuccess(LiquidationBoletoResponse.Response::class.java.newInstance())
                            } catch (e: Exception) {
                                handleCallback(callback, emitter, it, false)
                            }
                        } else {
                            handleCallback(callback, emitter, it, false)
                        }
                    } ?: run {
                        // As in the simulation, a missing response becomes an error with no
                        // message.
                        val error = Throwable()
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }
                }, { throwable ->
                    if (!emitter.tryOnError(throwable)) {
                        RxJavaPlugins.onError(throwable)
                    }
                }))
        }
    }

    override fun exportLiquidationBoletoToPdf(
        url: CommonRequest.Url,
        body: LiquidationBoletoRequest.Body,
    ): Single<ExportDocumentResponse> {
        // Same flow for the PDF export. On 204 the subscriber gets a newly constructed
        // ExportDocumentResponse instead of an error.
        return Single.create<ExportDocumentResponse> { emitter ->
            emitter.setDisposable(service.exportLiquidationBoletoToPdf(url, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback ->
                    val response = callback.response
                    response?.let {
                        // 204 No Content: emit an empty instance instead of parsing a body
                        if (it.status in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                            try {
                                emitter.onSuccess(ExportDocumentResponse::class.java.newInstance())
                            } catch (e: Exception) {
                                handleCallback(callback, emitter, it, false)
                            }
                        } else {
                            handleCallback(callback, emitter, it, false)
                        }
                    } ?: run {
                        val error = Throwable()
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }
                }, { throwable ->
                    if (!emitter.tryOnError(throwable)) {
                        RxJavaPlugins.onError(throwable)
                    }
                }))
        }
    }


}
