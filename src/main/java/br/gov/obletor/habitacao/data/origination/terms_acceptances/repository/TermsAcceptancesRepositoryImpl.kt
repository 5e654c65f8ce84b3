/*
 * Adapts the remote term calls into Singles that emit a model instead of the wrapped response.
 * Each method subscribes to the matching TermsAcceptances call on the io scheduler and observes on
 * the Android main thread. It bridges the result into an outer Single.create emitter, and
 * disposing that emitter also disposes the inner subscription. A success status listed in the
 * method ends in a reflectively built empty object, any other present response goes to
 * handleCallback from BaseRepository, and a missing response or an upstream error ends in onError.
 */
package br.gov.obletor.habitacao.data.origination.terms_acceptances.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.CheckListTermsRequest
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.UpdateOnlineProposalRequest
import br.gov.obletor.habitacao.data.origination.terms_acceptances.remote.TermsAcceptances
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

/**
 * BaseRepository is given null, and service is the only dependency, used only for the inner calls.
 */
class TermsAcceptancesRepositoryImpl(
    private val service: TermsAcceptances
) : BaseRepository(null), TermsAcceptancesRepository {

    override fun getListTerms(path: CheckListTermsRequest.Path): Single<AcceptedSituationResponse.Main> {
        // Single.create runs this block once per subscriber, so each subscription starts a new
        // remote call.
        return Single.create<AcceptedSituationResponse.Main> { observer ->
            observer.setDisposable(service.getListTerms(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { request ->
                        request.response?.let { response ->
                            if (listOf(HttpURLConnection.HTTP_NO_CONTENT).any { it == response.status })
                                // The if has no braces, so it covers only this try. On status 204,
                                // a new object is built with the no-argument constructor, and
                                // return@let emits it and skips handleCallback.
                                try {
                                    val returnObject = AcceptedSituationResponse.Main::class.java.newInstance()
                                    return@let observer.onSuccess(returnObject)
                                } catch (e: Exception) {
                                    /* Do Nothing */
                                }

                            // Reached for every status other than 204. It is also reached on 204
                            // when newInstance throws, because the catch drops that exception. The
                            // response is then handed on together with the observer and false.
                            handleCallback(request, observer, response, false)
                        } ?: Throwable().let { error ->
                            // Errors the observer can no longer take go to the global error handler
                            if (!observer.tryOnError(error)) RxJavaPlugins.onError(error)
                        }
                    },
                    { error -> if (!observer.tryOnError(error)) RxJavaPlugins.onError(error) }
                ))
        }
    }

    override fun getProposalTerms(
        path: CommonRequest.Url,
        query: CheckListTermsRequest.Query
    ): Single<CheckListResponse.Checklist> {
        return Single.create<CheckListResponse.Checklist> { observer ->
            observer.setDisposable(service.getProposalTerms(path, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { request ->
                        request.response?.let { response ->
                            if (listOf(HttpURLConnection.HTTP_NO_CONTENT).any { it == response.status })
                                // Follows the same flow as getListTerms: only 204 builds an empty
                                // Checklist here, and every other status goes to handleCallback
                                // below.
                                try {
                                    val returnObject = CheckListResponse.Checklist::class.java.newInstance()
                                    return@let observer.onSuccess(returnObject)
                                } catch (e: Exception) {
                                    /* Do Nothing */
                                }

                            handleCallback(request, observer, response, false)
                        } ?: Throwable().let { error ->
                            // Errors the observer can no longer take go to the global error handler
                            if (!observer.tryOnError(error)) RxJavaPlugins.onError(error)
                        }
                    },
                    { error -> if (!observer.tryOnError(error)) RxJavaPlugins.onError(error) }
                ))
        }
    }

    override fun putTerms(body: UpdateOnlineProposalRequest.Body): Single<Any> {
        return Single.create<Any> { observer ->
            observer.setDisposable(service.putTerms(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { request ->
                        request.response?.let { response ->
                            if (listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT).any { it == response.status })
                                // Unlike the other two methods, both 200 and 204 count as success
                                // here, and the emitted value is a plain Object, not the response
                                // body. For example, status 200 emits that Object, while status
                                // 400 goes to handleCallback.
                                try {
                                    val returnObject = Any::class.java.newInstance()
                                    return@let observer.onSuccess(returnObject)
                                } catch (e: Exception) {
                                    /* Do Nothing */
                                }

                            // Only statuses other than 200 and 204 reach this call, since Object
                            // can always be instantiated.
                            handleCallback(request, observer, response, false)
                        } ?: Throwable().let { error ->
                            // Errors the observer can no longer take go to the global error handler
                            if (!observer.tryOnError(error)) RxJavaPlugins.onError(error)
                        }
                    },
                    { error -> if (!observer.tryOnError(error)) RxJavaPlugins.onError(error) }
                ))
        }
    }
}
