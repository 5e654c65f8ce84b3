/*
 * Adapts AmortizationService to AmortizationRepository by turning each CallBackRequest Single into
 * a Single of the plain response. Each public method wraps Single.create, so nothing runs until
 * subscription, and every subscription starts a new request. The create block calls a subscribe
 * helper that runs the service call on the io scheduler, delivers results on the Android main
 * thread and binds that inner subscription to the emitter. A response handler then picks the
 * outcome: no response gives a bare Throwable, status 204 gives an instance built by reflection,
 * and any other status goes to the inherited handleCallback.
 */
package br.gov.obletor.habitacao.data.after_sales.amortization.repository

import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationBoletoResponse
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationRequest
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationSimulationResponse
import br.gov.obletor.habitacao.data.after_sales.amortization.remote.AmortizationService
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

/**
 * BaseRepository is constructed with null; handleCallback, used by all three response handlers, is
 * not declared here and so comes from that base.
 */
internal class AmortizationRepositoryImpl(
    private val service: AmortizationService
) : BaseRepository(null),
    AmortizationRepository {

    /**
     * Example: subscribing twice to the returned Single sends two simulation requests, since
     * Single.create runs its block once per subscriber.
     */
    override fun simulate(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): Single<AmortizationSimulationResponse> = Single.create<AmortizationSimulationResponse> { subscribeSimulateAmortization(urlParams, body, it) }

    override fun getAmortizationBoleto(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): Single<AmortizationBoletoResponse> = Single.create<AmortizationBoletoResponse> { subscribeGetAmortizationBoleto(urlParams, body, it) }

    override fun exportAmortizationBoletoToPdf(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): Single<ExportDocumentResponse> = Single.create<ExportDocumentResponse> { subscribeExportBoletoToPdf(urlParams, body, it) }



    private fun subscribeExportBoletoToPdf(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body,
        observer: SingleEmitter<ExportDocumentResponse>) {

        // setDisposable ties the inner subscription to the emitter, so disposing the Single from
        // exportAmortizationBoletoToPdf also cancels the service call. Because of observeOn, both
        // callbacks below run on the Android main thread.
        observer.setDisposable(service.exportAmortizationBoletoToPdf(urlParams, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onExportBoletoResponse(this, observer, it) },
                { onExportBoletoError(observer, it) }
            ))
    }

    /**
     * The repository parameter receives this from the subscribe helper, so handleCallback runs on
     * this same instance.
     */
    private fun onExportBoletoResponse(
        repository: AmortizationRepositoryImpl,
        observer: SingleEmitter<ExportDocumentResponse>,
        request: CallBackRequest<ExportDocumentResponse, ErrorResponse>
    ) {

        // A CallBackRequest with a null response is treated as a failure, even when the transport
        // call itself succeeded.
        request.response?.let {

            when (it.status) {
                // 204 No Content: emit an empty response instance
                204 -> {
                    try {
                        // Class.newInstance needs an accessible no-argument constructor; if the
                        // class lacks one or its constructor throws, the catch hands the 204
                        // response to handleCallback instead.
                        observer.onSuccess(ExportDocumentResponse::class.java.newInstance())
                    } catch (e: Exception) {
                        repository.handleCallback(request, observer, it, false)
                    }
                }
                else -> {
                    // Every status except 204, error codes included, is left to handleCallback
                    // with false as its last argument.
                    repository.handleCallback(request, observer, it, false)
                }
            }
        } ?: run {
            // The Throwable carries no message or cause, so subscribers can tell this case apart
            // only by its plain Throwable type.
            val error = Throwable()
            // When observer.tryOnError returns false, the error is passed to RxJavaPlugins.onError rather than being
            // dropped here.
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }

    }

    /**
     * Transport errors follow the same rule as a null response: if observer.tryOnError refuses the error,
     * it goes to RxJavaPlugins.onError.
     */
    private fun onExportBoletoError(observer: SingleEmitter<ExportDocumentResponse>, throwable: Throwable) {
        if (!observer.tryOnError(throwable)) {
            RxJavaPlugins.onError(throwable)
        }
    }


    /**
     * Same wiring as subscribeExportBoletoToPdf: the request runs on an io thread, callbacks run
     * on the main thread, and the inner subscription is tied to the emitter.
     */
    private fun subscribeGetAmortizationBoleto(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body,
        observer: SingleEmitter<AmortizationBoletoResponse>) {

        observer.setDisposable(service.getAmortizationBoleto(urlParams, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onGetAmortizationBoletoResponse(this, observer, it) },
                { onGetAmortizationBoletoError(observer, it) }
            ))
    }

    private fun onGetAmortizationBoletoResponse(
        repository: AmortizationRepositoryImpl,
        observer: SingleEmitter<AmortizationBoletoResponse>,
        request: CallBackRequest<AmortizationBoletoResponse, ErrorResponse>
    ) {

        request.response?.let {

            // Status 204 follows the same rule as the PDF export and produces an
            // AmortizationBoletoResponse built through its no-argument constructor.
            when (it.status) {
                // 204 No Content: emit an empty response instance
                204 -> {
                    try {
                        observer.onSuccess(AmortizationBoletoResponse::class.java.newInstance())
                    } catch (e: Exception) {
                        repository.handleCallback(request, observer, it, false)
                    }
                }
                else -> {
                    repository.handleCallback(request, observer, it, false)
                }
            }
        } ?: run {
            // A missing response becomes a bare Throwable, rerouted to RxJavaPlugins.onError if
            // the emitter has already finished or been disposed.
            val error = Throwable()
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }

    }

    private fun onGetAmortizationBoletoError(observer: SingleEmitter<AmortizationBoletoResponse>, throwable: Throwable) {
        if (!observer.tryOnError(throwable)) {
            RxJavaPlugins.onError(throwable)
        }
    }

    /**
     * Drives simulate, with the same scheduler and disposal wiring as the other two subscribe
     * helpers.
     */
    private fun subscribeSimulateAmortization(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body,
        observer: SingleEmitter<AmortizationSimulationResponse>) {

        observer.setDisposable(service.simulateAmortization(urlParams, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSimulateAmortizationResponse(this, observer, it) },
                { onSimulateAmortizationError(observer, it) }
            ))
    }

    private fun onSimulateAmortizationResponse(
        repository: AmortizationRepositoryImpl,
        observer: SingleEmitter<AmortizationSimulationResponse>,
        request: CallBackRequest<AmortizationSimulationResponse, ErrorResponse>
    ) {

        request.response?.let {

            // With status 204, a caller receives a freshly constructed
            // AmortizationSimulationResponse rather than data from the server.
            when (it.status) {
                // 204 No Content: emit an empty response instance
                204 -> {
                    try {
                        observer.onSuccess(AmortizationSimulationResponse::class.java.newInstance())
                    } catch (e: Exception) {
                        repository.handleCallback(request, observer, it, false)
                    }
                }
                else -> {
                    repository.handleCallback(request, observer, it, false)
                }
            }
        } ?: run {
            val error = Throwable()
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }

    }

    /**
     * Transport failures of the simulation are forwarded unchanged, as in onExportBoletoError.
     */
    private fun onSimulateAmortizationError(observer: SingleEmitter<AmortizationSimulationResponse>, throwable: Throwable) {
        if (!observer.tryOnError(throwable)) {
            RxJavaPlugins.onError(throwable)
        }
    }
}
