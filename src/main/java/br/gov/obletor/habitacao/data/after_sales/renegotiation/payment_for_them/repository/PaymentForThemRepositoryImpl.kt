/*
 * Adapts each service call into a Single that emits only the payload. The service Single runs on
 * the io scheduler and its result is observed on the Android main thread. The outer emitter takes
 * the inner subscription as its disposable, so disposing the outer Single also disposes the
 * request. A 204 response becomes a freshly built empty instance, any other status goes to the
 * inherited handleCallback, and a missing response becomes a bare Throwable. An error that the
 * emitter can no longer accept is routed to RxJavaPlugins.
 */
package br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.repository

import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model.PaymentForThemRequest
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model.PaymentForThemResponse
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.remote.PaymentForThemService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

class PaymentForThemRepositoryImpl(private val service: PaymentForThemService) :
        BaseRepository(null), PaymentForThemRepository {

    override fun getEligibilityCheck(
        urlParams: CommonRequest.Url,
    ): Single<PaymentForThemResponse.Body> = Single.create<PaymentForThemResponse.Body> { emitter ->
                emitter.setDisposable(service.getEligibilityCheck(urlParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ remoteResponse ->

                        remoteResponse.response?.let { response ->
                            var isSuccessStatus = false
                            // The list holds only HTTP_NO_CONTENT (204), so the flag is set
                            // exactly when the status is 204. A 200 therefore takes the
                            // handleCallback path.
                            for (statusCode in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                                if (statusCode == response.status) {
                                    isSuccessStatus = true
                                }
                            }
                            // A 204 has no body, so an empty instance is emitted instead
                            var emitted = false
                            if (isSuccessStatus) {
                                try {
                                    // newInstance needs an accessible no-argument constructor. If
                                    // it throws, emitted stays false and the 204 falls through to
                                    // handleCallback instead of being lost.
                                    emitter.onSuccess(PaymentForThemResponse.Body::class.java.newInstance())
                                    emitted = true
                                } catch (e: Exception) {
                                }
                            }
                            if (!emitted) {
                                // Every non-204 status, and any 204 whose empty instance could not
                                // be built, is resolved by the base class, which receives both the
                                // raw callback and its response.
                                handleCallback(remoteResponse, emitter, response, false)
                            }
                        } ?: run {
                            // A callback with no response carries no status or message, so only a
                            // plain Throwable can be signalled.
                            val error = Throwable()
                            // The error is passed to RxJavaPlugins.onError only when emitter.tryOnError returns false.
                            if (!emitter.tryOnError(error)) {
                                RxJavaPlugins.onError(error)
                            }
                        }

                    }, { error ->
                        if (!emitter.tryOnError(error)) {
                            // Transport failures from the service Single reach the same emitter.
                            // If the subscriber has already disposed, the error goes to the global
                            // handler rather than disappearing.
                            RxJavaPlugins.onError(error)
                        }
                    }))
            }


    override fun performPPPForThem(
        urlParams: CommonRequest.Url,
        body: PaymentForThemRequest.Body,
    ): Single<Any> = Single.create<Any> { emitter ->
                emitter.setDisposable(service.performPPPForThem(urlParams, body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ remoteResponse ->

                        remoteResponse.response?.let { response ->
                            var isSuccessStatus = false
                            for (statusCode in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                                if (statusCode == response.status) {
                                    isSuccessStatus = true
                                }
                            }
                            // A 204 has no body, so an empty instance is emitted instead
                            var emitted = false
                            if (isSuccessStatus) {
                                try {
                                    // Any::class.java is Object, whose public no-argument
                                    // constructor lets a 204 emit a plain object.
                                    emitter.onSuccess(Any::class.java.newInstance())
                                    emitted = true
                                } catch (e: Exception) {
                                }
                            }
                            if (!emitted) {
                                // As in getEligibilityCheck, every status other than 204 is
                                // resolved by the base class.
                                handleCallback(remoteResponse, emitter, response, false)
                            }
                        } ?: run {
                            val error = Throwable()
                            if (!emitter.tryOnError(error)) {
                                RxJavaPlugins.onError(error)
                            }
                        }

                    }, { error ->
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }))
            }


}
