/*
 * Turns the service's callback into a Single of the response body. The service call runs on the io
 * scheduler and its result is handled on the Android main thread. There, a 204 status becomes an
 * empty response, a missing response becomes a bare error, and anything else goes to the base
 * class's handleCallback.
 */
package br.gov.obletor.habitacao.data.after_sales.document.repository

import br.gov.obletor.habitacao.data.after_sales.document.DocumentType
import br.gov.obletor.habitacao.data.after_sales.document.remote.DocumentService
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.net.HttpURLConnection

class DocumentRepositoryImpl(
    private val service: DocumentService
) : BaseRepository(null), DocumentRepository {

    override fun getDocumentList(
        contractId: Long?,
        referenceYear: Int?,
        documentType: DocumentType,
        fileType: String
    ): Single<ExportDocumentResponse> {
        // The inner subscription is set as the emitter's disposable, so disposing the returned
        // Single also disposes the service call.
        return Single.create<ExportDocumentResponse> { emitter ->
            emitter.setDisposable(service.getDocument(contractId, referenceYear, documentType, fileType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { notifyResponse(emitter, it) },
                        { notifyError(emitter, it) }
                ))
        }
    }

    private fun notifyError(emitter: SingleEmitter<*>, throwable: Throwable) {
        // tryOnError returns false once the downstream is disposed or already finished, so the
        // error is passed to the global RxJava handler.
        if (!emitter.tryOnError(throwable))
            RxJavaPlugins.onError(throwable)
    }

    private fun notifyResponse(emitter: SingleEmitter<ExportDocumentResponse>,
                               callback: CallBackRequest<ExportDocumentResponse, ErrorResponse>) {
        // A 204 (no content) status is answered with an empty response object
        val statusEmpty = listOf(HttpURLConnection.HTTP_NO_CONTENT)

        if (callback.response != null) {
            // Only status 204 matches. If creating the empty object by reflection throws, the
            // exception is swallowed and the callback falls through to handleCallback.
            if (statusEmpty.contains(callback.response!!.status)) {
                try {
                    val response = ExportDocumentResponse::class.java.newInstance()
                    emitter.onSuccess(response)
                    return
                } catch (e: Exception) {
                }
            }
            handleCallback(callback, emitter, callback.response, false)
        } else {
            val error = Throwable()
            if (!emitter.tryOnError(error))
                RxJavaPlugins.onError(error)
        }
    }
}
