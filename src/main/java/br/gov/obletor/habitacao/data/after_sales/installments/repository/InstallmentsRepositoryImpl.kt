/*
 * Implements the installments repository by wrapping each InstallmentsService call in a new Single
 * that subscribes to the service on the io scheduler and delivers its results on the Android main
 * thread. Both methods follow the same path. A missing response ends in an error, and a 204 status
 * yields a freshly built empty response. Every other status is passed to the inherited
 * handleCallback together with the outer observer. Nothing runs until the returned Single is
 * subscribed, and disposing it disposes the inner service subscription through setDisposable.
 */
package br.gov.obletor.habitacao.data.after_sales.installments.repository

import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentDetailsRequest
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentListResponse
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentsRequest
import br.gov.obletor.habitacao.data.after_sales.installments.remote.InstallmentsService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection

/**
 * The service is the only dependency; each call is forwarded to it and nothing is kept between
 * calls.
 */
class InstallmentsRepositoryImpl constructor(
    private val service: InstallmentsService
) : BaseRepository(null), InstallmentsRepository {

    override fun getInstallments(url: CommonRequest.Url, query: InstallmentsRequest.Query): Single<InstallmentListResponse.Response> {
        // Single.create defers the service call until subscription, so each subscriber triggers
        // its own request. setDisposable ties the inner subscription to the outer observer's
        // lifetime.
        return Single.create { observer ->
            observer.setDisposable(service.getInstallments(url, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callBackRequest ->

                    val response = callBackRequest.response
                    // A callback with no response fails with a Throwable that has no message. If
                    // tryOnError returns false, the error goes to RxJavaPlugins.onError instead of being
                    // lost.
                    if (response == null) {
                        val error = Throwable()
                        if (!observer.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                        return@subscribe
                    }

                    // 204 No Content is answered with an empty response object
                    val isSucess = listOf(HttpURLConnection.HTTP_NO_CONTENT).any { it == response.status }
                    // Only status 204 matches the one-element list; for example, a 200 or 404
                    // leaves isSucess false and goes straight to handleCallback.
                    if (isSucess) {
                        try {
                            // newInstance needs an accessible no-argument constructor. If it
                            // throws, the empty catch lets execution fall through to
                            // handleCallback with the same 204 response instead of failing.
                            val success = InstallmentListResponse.Response::class.java.newInstance()
                            observer.onSuccess(success)
                            return@subscribe
                        } catch (error: Exception) { }
                    }

                    // Reached for any status other than 204, or for 204 when building the empty
                    // object failed. The outer observer is passed along, and this lambda emits
                    // nothing after this call.
                    handleCallback(callBackRequest, observer, response, useOriginalErrorMessage = false)
                }, { error: Throwable ->
                    if (!observer.tryOnError(error)) {
                        // Errors from the service take the same tryOnError-or-RxJavaPlugins route as a
                        // missing response.
                        RxJavaPlugins.onError(error)
                    }
                }))
        }
    }

    /**
     * Same flow as getInstallments, differing only in the service call and in the
     * InstallmentDetailsResponse type built for a 204.
     */
    override fun getInstallmentDetails(url: CommonRequest.Url, query: InstallmentDetailsRequest.Query): Single<InstallmentDetailsResponse> {
        return Single.create { observer ->
            observer.setDisposable(service.getInstallmentDetails(url, query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ callBackRequest ->

                        val response = callBackRequest.response
                        // Without a response there is no status to inspect, so the Single fails
                        // here before the 204 check.
                        if (response == null) {
                            val error = Throwable()
                            if (!observer.tryOnError(error)) {
                                RxJavaPlugins.onError(error)
                            }
                            return@subscribe
                        }

                        // 204 No Content is answered with an empty response object
                        val isSucess = listOf(HttpURLConnection.HTTP_NO_CONTENT).any { it == response.status }
                        if (isSucess) {
                            try {
                                val success = InstallmentDetailsResponse::class.java.newInstance()
                                observer.onSuccess(success)
                                return@subscribe
                            } catch (ignored: Exception) { }
                        }

                        handleCallback(callBackRequest, observer, response, useOriginalErrorMessage = false)
                    }, { error: Throwable ->
                        if (!observer.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }
                ))
        }
    }

}
