/*
 * Adapts the CallBackRequest results of DischargedTermService into plain Singles of the payload.
 * Each method wraps the service Single in Single.create, subscribes to it on the io scheduler and
 * observes it on the Android main thread. Inside the success callback it checks the HTTP status of
 * callbackRequest.response and then chooses between onSuccess, onError and the shared
 * handleCallback. A missing response and a failure of the service Single both end in tryOnError,
 * falling back to RxJavaPlugins.onError. getTerm, registerDischargedTermIssue and exportDocument
 * treat 204 as a success without a body, while requestDischargedTerm instead turns a 409 into a
 * pending term.
 */
package br.gov.obletor.habitacao.data.after_sales.discharged_term.repository

import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermRequest
import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermResponse
import br.gov.obletor.habitacao.data.after_sales.discharged_term.remote.DischargedTermService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

/**
 * Because the work sits inside Single.create, each method contacts the service only when its
 * returned Single is subscribed, and again on every new subscription.
 */
class DischargedTermRepositoryImpl(
    private val service: DischargedTermService
) : BaseRepository(null), DischargedTermRepository {

    override fun getTerm(
        pathParams: CommonRequest.Url
    ): Single<DischargedTermResponse.Term> {
        // setDisposable links the inner subscription to this emitter, so disposing the returned
        // Single also disposes the service call. The request runs on the io scheduler and its
        // result is handled on the Android main thread.
        return Single.create<DischargedTermResponse.Term> { observer ->
            observer.setDisposable(service.getTerm(pathParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callbackRequest ->
                        with(observer) {
                            // Only 204 counts as an early success here. Since a 204 carries no
                            // body, a fresh Term is emitted instead of parsing the response.
                            val successStatusCodes = arrayListOf(HttpURLConnection.HTTP_NO_CONTENT)
                            val response = callbackRequest.response
                            if (response == null) {
                                // When no response arrives, it becomes a Throwable with no
                                // message. If tryOnError(error) returns false, the error is passed to
                                // RxJavaPlugins.onError instead.
                                val error = Throwable()
                                if (!tryOnError(error)) {
                                    RxJavaPlugins.onError(error)
                                }
                                return@with
                            }
                            if (successStatusCodes.contains(response.status)) {
                                try {
                                    // newInstance needs an accessible no-argument constructor. If
                                    // Term lacks one, the call throws, the catch swallows it, and
                                    // the 204 response goes on to handleCallback.
                                    onSuccess(DischargedTermResponse.Term::class.java.newInstance())
                                    return@with
                                } catch (e: Exception) {
                                    // falls back to the regular callback handling below
                                }
                            }
                            // Every status other than 204, and any 204 whose instance could not be
                            // built, is passed to handleCallback together with the emitter, so the
                            // outcome of those cases is decided there.
                            handleCallback(callbackRequest, this, response, false)
                        }
                    },
                    {
                        // Failures of the call itself follow the same tryOnError / RxJavaPlugins.onError path as a
                        // missing response.
                        if (!observer.tryOnError(it)) {
                            RxJavaPlugins.onError(it)
                        }
                    }
                ))
        }
    }

    override fun requestDischargedTerm(
            pathParams: CommonRequest.Url,
            body: DischargedTermRequest.Body
    ): Single<DischargedTermResponse.RequestedTerm> {
        // Uses the same wrapping as getTerm, but with no 204 shortcut: 409 is the only status
        // handled specially.
        return Single.create<DischargedTermResponse.RequestedTerm> { observer ->
            observer.setDisposable(service.requestDischargedTerm(pathParams, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { callbackRequest ->
                                with(observer) {
                                    val response = callbackRequest.response
                                    if (response == null) {
                                        val error = Throwable()
                                        if (!tryOnError(error)) {
                                            RxJavaPlugins.onError(error)
                                        }
                                        return@with
                                    }
                                    // For example, a 409 whose body parses to a RequestedTerm
                                    // emits that term with pending set to true, while a 200 goes
                                    // straight to handleCallback.
                                    val statusCode = response.status
                                    // on 409 the body is parsed into a term marked as pending
                                    if (statusCode == HttpURLConnection.HTTP_CONFLICT) {
                                        // If the 409 body does not parse, the result is null and
                                        // the response goes to onError as an error object built from the
                                        // status and body.
                                        val requestedTerm = Gson().fromJson(response.responseText, DischargedTermResponse.RequestedTerm::class.java)
                                        requestedTerm?.let {
                                            // The flag is set before onSuccess, so the emitted object
                                            // already carries it.
                                            it.pending = true
                                            onSuccess(it)
                                        } ?: onError(getErrorObject(statusCode, response.responseText))
                                    } else {
                                        // Unlike the other three methods, handleCallback is called
                                        // here without the fourth argument (false) that they pass.
                                        handleCallback(callbackRequest, this, response)
                                    }
                                }
                            },
                            {
                                if (!observer.tryOnError(it)) {
                                    RxJavaPlugins.onError(it)
                                }
                            }
                    ))
        }
    }

    /**
     * Emits Any, so callers learn only that registration finished, not any value from it.
     */
    override fun registerDischargedTermIssue(pathParams: CommonRequest.Url): Single<Any> {
        return Single.create<Any> { observer ->
            observer.setDisposable(service.registerDischargedTermIssue(pathParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { callbackRequest ->
                                with(observer) {
                                    val successStatusCodes = arrayListOf(HttpURLConnection.HTTP_NO_CONTENT)
                                    val response = callbackRequest.response
                                    if (response == null) {
                                        val error = Throwable()
                                        if (!tryOnError(error)) {
                                            RxJavaPlugins.onError(error)
                                        }
                                        return@with
                                    }

                                    if (successStatusCodes.contains(response.status)) {
                                        try {
                                            // Any::class.java is Object, which has a public
                                            // no-argument constructor, so for 204 this emits a
                                            // plain Object.
                                            onSuccess(Any::class.java.newInstance())
                                            return@with
                                        } catch (e: Exception) {
                                            // falls back to the regular callback handling below
                                        }
                                    }
                                    // Statuses other than 204, including 200, go to handleCallback
                                    // with false, as in getTerm.
                                    handleCallback(callbackRequest, this, response, false)
                                }
                            },
                            {
                                if (!observer.tryOnError(it)) {
                                    RxJavaPlugins.onError(it)
                                }
                            }
                    ))
        }
    }

    /**
     * Follows the getTerm pattern step for step, with ExportDocumentResponse as the emitted type.
     */
    override fun exportDocument(pathParams: CommonRequest.Url): Single<ExportDocumentResponse> {
        return Single.create<ExportDocumentResponse> { observer ->
            observer.setDisposable(service.exportDocument(pathParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callbackRequest ->
                        with(observer) {
                            val successStatusCodes = arrayListOf(HttpURLConnection.HTTP_NO_CONTENT)
                            val response = callbackRequest.response
                            if (response == null) {
                                val error = Throwable()
                                if (!tryOnError(error)) {
                                    RxJavaPlugins.onError(error)
                                }
                                return@with
                            }
                            if (successStatusCodes.contains(response.status)) {
                                try {
                                    // A 204 yields an ExportDocumentResponse built by its
                                    // no-argument constructor, so its fields hold whatever that
                                    // constructor sets rather than document data. Without such a
                                    // constructor, the catch falls through to handleCallback.
                                    onSuccess(ExportDocumentResponse::class.java.newInstance())
                                    return@with
                                } catch (e: Exception) {
                                    // falls back to the regular callback handling below
                                }
                            }
                            handleCallback(callbackRequest, this, response, false)
                        }
                    },
                    {
                        // Because observeOn also moves errors to the main thread, this runs there
                        // too. tryOnError returns false once the emitter has been disposed, which
                        // is what sends the error to the global handler.
                        if (!observer.tryOnError(it)) {
                            RxJavaPlugins.onError(it)
                        }
                    }
                ))
        }
    }

}
