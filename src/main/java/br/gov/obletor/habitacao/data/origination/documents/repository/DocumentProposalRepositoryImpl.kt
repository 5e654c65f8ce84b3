/*
 * Turns each call on the document proposal service into a Single that emits on the Android main
 * thread, with the network work subscribed on the IO scheduler. Every method follows the same
 * path: subscribe to the service, check whether the wrapped response exists, and compare its
 * status against a small list of accepted codes. A status in the list yields a reflectively built
 * instance of the result type. Any other status goes to the inherited handleCallback with a
 * per-method flag. A missing response or a stream failure ends as an error on the emitter.
 */
package br.gov.obletor.habitacao.data.origination.documents.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.origination.documents.model.B2bResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentProposalListResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeRequest
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeResponse
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentUploadResponse
import br.gov.obletor.habitacao.data.origination.documents.remote.DocumentProposalService
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

/**
 * The repository keeps no state of its own besides the service, so concurrent calls do not
 * interact; the base class is built with null.
 */
internal class DocumentProposalRepositoryImpl(
    private val service: DocumentProposalService
) : BaseRepository(null), DocumentProposalRepository {

    /**
     * Passing the inner subscription to setDisposable means disposing the returned Single also
     * disposes the service subscription. That includes the main-thread delivery, so a caller that
     * cancels gets no late callbacks.
     */
    override fun listDocumentsProposal(
        urlParams: CommonRequest.Url,
        query: DocumentTypeRequest.Query
    ): Single<DocumentProposalListResponse.DocumentProposal> = Single.create { emitter ->
        emitter.setDisposable(service.listDocumentsProposal(urlParams, query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ request ->
                val codes: List<Int> = listOf(
                    HttpURLConnection.HTTP_NO_CONTENT,
                )

                // Listed codes carry no body, so an empty instance of the result type is emitted
                request.response?.let { response ->
                    if (response.status in codes) {
                        // newInstance needs an accessible no-argument constructor. If the class
                        // lacks one, the reflective call throws and the catch below sends the
                        // response through handleCallback instead of crashing.
                        try {
                            emitter.onSuccess(DocumentProposalListResponse.DocumentProposal::class.java.newInstance())
                        } catch (e: Exception) {
                            // The flag passed here is true, as in uploadDocument; the other
                            // methods pass false.
                            handleCallback(request, emitter, response, true)
                        }
                    } else {
                        handleCallback(request, emitter, response, true)
                    }
                } ?: run {
                    // A result without a response object becomes a plain Throwable with no
                    // message. Callers can only tell this case apart by its lack of detail.
                    val error = Throwable()
                    if (!emitter.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }

            }, {
                // tryOnError returns false when the downstream is already disposed or finished.
                // The error is then handed to the global RxJava error handler rather than being
                // dropped silently.
                if (!emitter.tryOnError(it)) {
                    RxJavaPlugins.onError(it)
                }
            }))
    }

    /**
     * Unlike the other methods, deletion accepts both 200 and 204 as success. For example, a 200
     * reply emits a new Object and never reaches handleCallback.
     */
    override fun deleteDocument(urlParams: DocumentTypeRequest.PathParamDelete?): Single<Any> =
        Single.create { emitter ->
            emitter.setDisposable(service.deleteDocument(urlParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ request ->
                    val codes: List<Int> = listOf(
                        HttpURLConnection.HTTP_OK,
                        HttpURLConnection.HTTP_NO_CONTENT,
                    )

                    // The status check applies only to a non-null response; the null branch below
                    // is reached only when the service delivers no response at all.
                    request.response?.let { response ->
                        if (response.status in codes) {
                            try {
                                // Object always has a public no-argument constructor, so this
                                // catch is not expected to run for this type.
                                emitter.onSuccess(Any::class.java.newInstance())
                            } catch (e: Exception) {
                                handleCallback(request, emitter, response, false)
                            }
                        } else {
                            handleCallback(request, emitter, response, false)
                        }
                    } ?: run {
                        val error = Throwable()
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }

                }, {
                    if (!emitter.tryOnError(it)) {
                        RxJavaPlugins.onError(it)
                    }
                }))
        }

    /**
     * A 204 status here emits an empty DocumentType built by reflection, not a parsed body; every
     * other status, including 200, is resolved by handleCallback.
     */
    override fun getDocumentsType(numberCategory: DocumentTypeRequest.Url?): Single<DocumentTypeResponse.DocumentType> =
        Single.create { emitter ->
            emitter.setDisposable(service.getDocumentsType(numberCategory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ request ->
                    val codes: List<Int> = listOf(
                        HttpURLConnection.HTTP_NO_CONTENT,
                    )

                    request.response?.let { response ->
                        if (response.status in codes) {
                            try {
                                // The instance has whatever defaults its no-argument constructor
                                // sets, so consumers must tolerate empty fields.
                                emitter.onSuccess(DocumentTypeResponse.DocumentType::class.java.newInstance())
                            } catch (e: Exception) {
                                handleCallback(request, emitter, response, false)
                            }
                        } else {
                            handleCallback(request, emitter, response, false)
                        }
                    } ?: run {
                        val error = Throwable()
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }

                }, {
                    if (!emitter.tryOnError(it)) {
                        RxJavaPlugins.onError(it)
                    }
                }))
        }

    /**
     * getB2bApi takes no parameters and follows the same 204-to-empty-instance rule, with the flag
     * set to false.
     */
    override fun getB2bApi(): Single<B2bResponse.B2b> = Single.create { emitter ->
        emitter.setDisposable(service.getB2bApi()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ request ->
                val codes: List<Int> = listOf(
                    HttpURLConnection.HTTP_NO_CONTENT,
                )

                request.response?.let { response ->
                    if (response.status in codes) {
                        try {
                            // If B2b cannot be built reflectively, the same response is passed to
                            // handleCallback with the same flag as the non-204 branch.
                            emitter.onSuccess(B2bResponse.B2b::class.java.newInstance())
                        } catch (e: Exception) {
                            handleCallback(request, emitter, response, false)
                        }
                    } else {
                        handleCallback(request, emitter, response, false)
                    }
                } ?: run {
                    val error = Throwable()
                    if (!emitter.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }

            }, {
                if (!emitter.tryOnError(it)) {
                    RxJavaPlugins.onError(it)
                }
            }))
    }

    /**
     * The upload body may be null and is passed to the service unchanged; success is judged only
     * by the status list, which holds just 204.
     */
    override fun uploadDocument(
        urlParams: CommonRequest.Url,
        body: DocumentTypeRequest.BodyUpload?
    ): Single<DocumentUploadResponse.Body> =
        Single.create { emitter ->
            emitter.setDisposable(service.uploadDocument(urlParams, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ request ->
                             val codes: List<Int> = listOf(
                                 HttpURLConnection.HTTP_NO_CONTENT,
                             )

                             request.response?.let { response ->
                                 if (response.status in codes) {
                                     try {
                                         emitter.onSuccess(DocumentUploadResponse.Body::class.java.newInstance())
                                     } catch (e: Exception) {
                                         // The true flag matches listDocumentsProposal, so both
                                         // upload and listing take the same handleCallback path on
                                         // a failed build or an unlisted status.
                                         handleCallback(request, emitter, response, true)
                                     }
                                 } else {
                                     handleCallback(request, emitter, response, true)
                                 }
                             } ?: run {
                                 val error = Throwable()
                                 if (!emitter.tryOnError(error)) {
                                     RxJavaPlugins.onError(error)
                                 }
                             }

                         }, {
                    if (!emitter.tryOnError(it)) {
                        RxJavaPlugins.onError(it)
                    }
                }))
        }

    /**
     * The explicit url goes to the service together with the optional query and body. As in
     * deleteDocument the result type is Any, but here only 204 counts as a direct success.
     */
    override fun uploadB2bApi(
        url: String?,
        urlParams: DocumentTypeRequest.QueryB2b?,
        bodyB2b: DocumentTypeRequest.BodyB2b?
    ): Single<Any> = Single.create { emitter ->
        emitter.setDisposable(service.uploadB2bApi(url, urlParams, bodyB2b)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ request ->
                val codes: List<Int> = listOf(
                    HttpURLConnection.HTTP_NO_CONTENT,
                )

                request.response?.let { response ->
                    if (response.status in codes) {
                        try {
                            // The emitted Object carries no data; subscribers should treat it only
                            // as a signal that the call finished.
                            emitter.onSuccess(Any::class.java.newInstance())
                        } catch (e: Exception) {
                            handleCallback(request, emitter, response, false)
                        }
                    } else {
                        handleCallback(request, emitter, response, false)
                    }
                } ?: run {
                    val error = Throwable()
                    if (!emitter.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }

            }, {
                // Failures raised by the service stream itself, such as connection errors, arrive
                // here without going through the status check.
                if (!emitter.tryOnError(it)) {
                    RxJavaPlugins.onError(it)
                }
            }))
    }
}
