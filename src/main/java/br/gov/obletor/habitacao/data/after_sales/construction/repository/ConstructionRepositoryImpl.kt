/*
 * Turns the service's CallBackRequest results into Singles of plain bodies. Each public method
 * wraps its service call in Single.create, runs the request on the IO scheduler and delivers the
 * result on the Android main thread. It then sends the CallBackRequest to a matching private
 * handler. Each handler treats status 204 as success with a newly built empty body, fails with a
 * bare Throwable when there is no response, and otherwise passes everything to the inherited
 * handleCallback.
 */
package br.gov.obletor.habitacao.data.after_sales.construction.repository

import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionDocumentType
import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionResponse
import br.gov.obletor.habitacao.data.after_sales.construction.remote.ConstructionService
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

class ConstructionRepositoryImpl(private val service: ConstructionService) :
    BaseRepository(null),
    ConstructionRepository {

    override fun getEnterprise(
        pathParams: CommonRequest.Url
    ): Single<ConstructionResponse.Enterprise> {
        // Single.create is lazy, so the service call starts only when the returned Single is
        // subscribed. setDisposable ties the inner subscription to the emitter, so disposing the
        // returned Single also disposes the running service call.
        return Single.create<ConstructionResponse.Enterprise> { emitter ->
            emitter.setDisposable(service.getEnterprise(pathParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    onEnterpriseResponse(emitter, response)
                }, {
                    // hands the error to the global handler when the emitter no longer accepts it
                    if (!emitter.tryOnError(it)) {
                        RxJavaPlugins.onError(it)
                    }
                }))
        }
    }

    override fun getScheduleDataOutput(
        pathParams: CommonRequest.Url
    ): Single<ConstructionResponse.ScheduleDataOutput> {
        // Same wrapping as getEnterprise; only the service call and the handler differ.
        return Single.create<ConstructionResponse.ScheduleDataOutput> { emitter ->
            emitter.setDisposable(service.getScheduleDataOutput(pathParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    onScheduleDataResponse(emitter, response)
                }, {
                    // hands the error to the global handler when the emitter no longer accepts it
                    if (!emitter.tryOnError(it)) {
                        RxJavaPlugins.onError(it)
                    }
                }))
        }
    }

    override fun exportDocument(
        type: ConstructionDocumentType,
        pathParams: CommonRequest.Url
    ): Single<ExportDocumentResponse> {
        // Same wrapping as getEnterprise, with type passed through unchanged to select the PDF
        // endpoint.
        return Single.create<ExportDocumentResponse> { emitter ->
            emitter.setDisposable(service.exportDocument(type, pathParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    onExportDocumentResponse(emitter, response)
                }, {
                    // hands the error to the global handler when the emitter no longer accepts it
                    if (!emitter.tryOnError(it)) {
                        RxJavaPlugins.onError(it)
                    }
                }))
        }
    }

    /**
     * Chooses one of three outcomes: an empty body for 204, an error when there is no response,
     * and handleCallback for everything else.
     */
    private fun onEnterpriseResponse(
        emitter: SingleEmitter<ConstructionResponse.Enterprise>,
        request: CallBackRequest<ConstructionResponse.Enterprise, ErrorResponse>
    ) {
        // HTTP 204: answered without a body
        val noContentCodes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        // When response is null the let block is skipped and the run block after the elvis
        // operator emits the error instead.
        request.response?.let { response ->
            var isNoContent = false
            // The loop runs over the whole list without breaking; with the single entry it amounts
            // to status == 204, so for example status 200 leaves isNoContent false.
            for (code in noContentCodes) {
                if (code == response.status) {
                    isNoContent = true
                }
            }
            if (isNoContent) {
                // newInstance needs an accessible no-argument constructor on the body class. If
                // reflection throws, the exception is swallowed and the 204 response goes on to
                // handleCallback.
                try {
                    // emits an empty instance for a response without content
                    emitter.onSuccess(ConstructionResponse.Enterprise::class.java.newInstance())
                    // Returns only from the let lambda, which yields Unit rather than null, so the
                    // elvis run block is not executed afterwards.
                    return@let
                } catch (e: Exception) {
                    // falls back to the regular handling below
                }
            }
            // Reached for every status other than 204 and for a 204 whose empty instance could not
            // be built; all three handlers pass false as the last argument.
            handleCallback(request, emitter, response, false)
        } ?: run {
            // A Throwable with no message or cause is the only signal the subscriber gets when the
            // CallBackRequest has no response.
            val error = Throwable()
            // tryOnError returns false once the emitter is disposed, and then the error goes to
            // RxJavaPlugins as in the subscribe error branches.
            if (!emitter.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }
    }

    /**
     * Same flow as onEnterpriseResponse: 204 gives a ScheduleDataOutput built by reflection, a
     * missing response gives a bare Throwable, and anything else goes to handleCallback.
     */
    private fun onScheduleDataResponse(
        emitter: SingleEmitter<ConstructionResponse.ScheduleDataOutput>,
        request: CallBackRequest<ConstructionResponse.ScheduleDataOutput, ErrorResponse>
    ) {
        // HTTP 204: answered without a body
        val noContentCodes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        request.response?.let { response ->
            var isNoContent = false
            for (code in noContentCodes) {
                if (code == response.status) {
                    isNoContent = true
                }
            }
            if (isNoContent) {
                try {
                    // emits an empty instance for a response without content
                    emitter.onSuccess(ConstructionResponse.ScheduleDataOutput::class.java.newInstance())
                    return@let
                } catch (e: Exception) {
                    // falls back to the regular handling below
                }
            }
            handleCallback(request, emitter, response, false)
        } ?: run {
            val error = Throwable()
            if (!emitter.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }
    }

    /**
     * Same flow again for exports: on a 204 status the caller receives an ExportDocumentResponse
     * built with its no-argument constructor rather than an error, provided reflection succeeds.
     */
    private fun onExportDocumentResponse(
        emitter: SingleEmitter<ExportDocumentResponse>,
        request: CallBackRequest<ExportDocumentResponse, ErrorResponse>
    ) {
        // HTTP 204: answered without a body
        val noContentCodes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        request.response?.let { response ->
            var isNoContent = false
            for (code in noContentCodes) {
                if (code == response.status) {
                    isNoContent = true
                }
            }
            if (isNoContent) {
                try {
                    // emits an empty instance for a response without content
                    emitter.onSuccess(ExportDocumentResponse::class.java.newInstance())
                    return@let
                } catch (e: Exception) {
                    // falls back to the regular handling below
                }
            }
            handleCallback(request, emitter, response, false)
        } ?: run {
            val error = Throwable()
            if (!emitter.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }
    }
}
