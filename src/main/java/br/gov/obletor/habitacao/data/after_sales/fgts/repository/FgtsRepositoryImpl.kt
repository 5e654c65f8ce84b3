/*
 * Turns FgtsService calls into Single results built with Single.create. The calls cover
 * eligibility checks, PPP and amortization or liquidation operations, PPP simulation, worker data,
 * authorizations and accounts. Each method passes its arguments unchanged to one service call and
 * then reads the reply's response. A status in that method's short list ends the Single at once
 * with a default object or an empty list. Any other status goes to the inherited handleCallback,
 * and a missing response or a failed call ends the Single with an error. The methods share no
 * state beyond the injected service, so their call order does not matter.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.repository

import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAccountsResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAuthorizationRequest
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAuthorizationResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsDataResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsElegibilityResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsSuccessResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.PPPSimulateRequest
import br.gov.obletor.habitacao.data.after_sales.fgts.model.PPPSimulationResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.remote.FgtsService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

/**
 * Each FgtsService call is wrapped the same way: subscribed on Schedulers.io(), observed on AndroidSchedulers.mainThread(),
 * and its outcome sorted into a no-body shortcut, handleCallback, or an error sent to the
 * observer.
 */
class FgtsRepositoryImpl(private val service: FgtsService) : BaseRepository(null), FgtsRepository {

    /**
     * Single.create runs this block once per subscriber, so every subscription makes its own
     * service call. setDisposable in doOnSubscribe ties the inner subscription to the emitter, so
     * disposing the returned Single also disposes the pending service Single.
     */
    override fun checkElegibilityFgts(pathParams: CommonRequest.Url, queryParams: FgtsRequest.Query): Single<FgtsElegibilityResponse.Main> = Single.create<FgtsElegibilityResponse.Main> { observer ->
        service.checkElegibilityFgts(pathParams, queryParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { observer.setDisposable(it) }
        .subscribe(
            { request ->
                val statusList = listOf(HttpURLConnection.HTTP_NO_CONTENT)
                // Only a null response reaches the elvis branch below, because every path through
                // this let block, return@let included, yields Unit, which is non-null. Example:
                // status 204 emits the new instance, while status 200 skips the if and goes to
                // handleCallback.
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        // The if has no braces, so it governs only this try. If newInstance
                        // throws, for instance because the type has no accessible no-argument
                        // constructor, the empty catch lets control fall through to handleCallback
                        // with the same 204 response.
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            observer.onSuccess(FgtsElegibilityResponse.Main::class.java.newInstance())
                            // This leaves only the let lambda, not the subscribe callback, which
                            // keeps handleCallback from also running after onSuccess has already
                            // ended the Single.
                            return@let
                        } catch (e: Exception) {
                        }
                    // Reached for every status other than 204, and for a 204 whose instance could
                    // not be built. The observer and the trailing false go to the BaseRepository
                    // helper, which decides what this Single emits.
                    handleCallback(request, observer, response, false)
                } ?: run {
                    // A bare Throwable with no message or cause is the error emitted when the
                    // reply carries no response object at all.
                    val error = Throwable()
                    // When tryOnError does not take the error, it is passed to RxJavaPlugins.onError instead of being
                    // dropped.
                    if (!observer.tryOnError(error)) {
                        // tryOnError returns false once the emitter is disposed or has already
                        // ended, for example after the caller disposed the returned Single.
                        RxJavaPlugins.onError(error)
                    }
                }
            },
            { error ->
                if (!observer.tryOnError(error)) {
                    // Errors raised by the call itself take the same route as a missing response:
                    // tryOnError first, then RxJavaPlugins.onError when tryOnError returns false.
                    RxJavaPlugins.onError(error)
                }
            }
        )
    }

    /**
     * Follows the same flow as checkElegibilityFgts, forwarding path parameters and a request body
     * instead of query parameters, and typing the 204 shortcut as FgtsSuccessResponse.
     */
    override fun performPPP(pathParams: CommonRequest.Url, body: FgtsRequest.Body): Single<FgtsSuccessResponse> = Single.create<FgtsSuccessResponse> { observer ->
        service.performPPP(pathParams, body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { observer.setDisposable(it) }
        .subscribe(
            { request ->
                val statusList = listOf(HttpURLConnection.HTTP_NO_CONTENT)
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            observer.onSuccess(FgtsSuccessResponse::class.java.newInstance())
                            return@let
                        } catch (e: Exception) {
                        }
                    // Statuses such as 200 or 400 are not in the list, so they skip the shortcut
                    // and are handed to handleCallback together with the FgtsSuccessResponse
                    // observer.
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!observer.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
            },
            { error ->
                if (!observer.tryOnError(error)) {
                    // This consumer receives failures signalled by the service Single itself,
                    // delivered on the main thread because observeOn precedes subscribe.
                    RxJavaPlugins.onError(error)
                }
            }
        )
    }

    /**
     * Matches performPPP apart from the service endpoint. Both emit FgtsSuccessResponse, so a 204
     * from either yields an object built by that class's no-argument constructor.
     */
    override fun performAmortizationFgts(pathParams: CommonRequest.Url, body: FgtsRequest.Body): Single<FgtsSuccessResponse> = Single.create<FgtsSuccessResponse> { observer ->
        service.performAmortizationFgts(pathParams, body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { observer.setDisposable(it) }
        .subscribe(
            { request ->
                val statusList = listOf(HttpURLConnection.HTTP_NO_CONTENT)
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            observer.onSuccess(FgtsSuccessResponse::class.java.newInstance())
                            return@let
                        } catch (e: Exception) {
                        }
                    // Non-204 replies take the same handleCallback route as in the other
                    // FgtsSuccessResponse operations.
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!observer.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
            },
            { error ->
                if (!observer.tryOnError(error)) {
                    RxJavaPlugins.onError(error)
                }
            }
        )
    }

    /**
     * Takes its own body type, PPPSimulateRequest.Body, and emits PPPSimulationResponse.Main. On
     * 204 the result is a default-constructed Main with no simulation data from the server.
     */
    override fun simulatePPP(pathParams: CommonRequest.Url, body: PPPSimulateRequest.Body): Single<PPPSimulationResponse.Main> = Single.create<PPPSimulationResponse.Main> { observer ->
        service.simulatePPP(pathParams, body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { observer.setDisposable(it) }
        .subscribe(
            { request ->
                val statusList = listOf(HttpURLConnection.HTTP_NO_CONTENT)
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            observer.onSuccess(PPPSimulationResponse.Main::class.java.newInstance())
                            return@let
                        } catch (e: Exception) {
                        }
                    // Any reply carrying a status other than 204 is interpreted by handleCallback
                    // for the PPPSimulationResponse.Main observer.
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!observer.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
            },
            { error ->
                if (!observer.tryOnError(error)) {
                    RxJavaPlugins.onError(error)
                }
            }
        )
    }

    /**
     * This is the third FgtsSuccessResponse operation using FgtsRequest.Body, after performPPP and
     * performAmortizationFgts. Only the service endpoint differs.
     */
    override fun performLiquidationFgts(pathParams: CommonRequest.Url, body: FgtsRequest.Body): Single<FgtsSuccessResponse> = Single.create<FgtsSuccessResponse> { observer ->
        service.performLiquidationFgts(pathParams, body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { observer.setDisposable(it) }
        .subscribe(
            { request ->
                val statusList = listOf(HttpURLConnection.HTTP_NO_CONTENT)
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            observer.onSuccess(FgtsSuccessResponse::class.java.newInstance())
                            return@let
                        } catch (e: Exception) {
                        }
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!observer.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
            },
            { error ->
                if (!observer.tryOnError(error)) {
                    // If the emitter is already disposed, the error still reaches
                    // RxJavaPlugins.onError rather than disappearing.
                    RxJavaPlugins.onError(error)
                }
            }
        )
    }

    /**
     * A status without body is answered with an empty list of the expected element type.
     */
    override fun getListData(): Single<List<FgtsDataResponse.Worker>> = Single.create<List<FgtsDataResponse.Worker>> { observer ->
        service.getListData()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { observer.setDisposable(it) }
        .subscribe(
            { request ->
                val statusList = listOf(HttpURLConnection.HTTP_NO_CONTENT)
                // Unlike the single-object methods, the 204 branch here uses no reflection.
                // emptyList cannot throw, so a 204 never falls through to handleCallback.
                request.response?.let { response ->
                    if (statusList.contains(response.status)) {
                        // A status without body is answered with an empty list of the expected type
                        observer.onSuccess(emptyList<FgtsDataResponse.Worker>())
                        // Braces put onSuccess and return@let together under the if, so only a 204
                        // returns early and every other status goes on to handleCallback.
                        return@let
                    }
                    handleCallback(request, observer, response, false)
                } ?: run {
                    // This is the same missing-response error as in the single-object methods. The
                    // empty-list shortcut applies only when a response with status 204 is present.
                    val error = Throwable()
                    if (!observer.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
            },
            { error ->
                if (!observer.tryOnError(error)) {
                    RxJavaPlugins.onError(error)
                }
            }
        )
    }

    /**
     * Takes only query parameters, with no path parameters. A 204 yields an empty list, so a
     * caller sees no authorizations as a success value rather than as an error.
     */
    override fun getFgtsAuthorizationList(query: FgtsRequest.Query): Single<List<FgtsAuthorizationResponse.Main>> = Single.create<List<FgtsAuthorizationResponse.Main>> { observer ->
        service.getFgtsAuthorizationList(query)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { observer.setDisposable(it) }
        .subscribe(
            { request ->
                val statusList = listOf(HttpURLConnection.HTTP_NO_CONTENT)
                request.response?.let { response ->
                    if (statusList.contains(response.status)) {
                        // A status without body is answered with an empty list of the expected type
                        observer.onSuccess(emptyList<FgtsAuthorizationResponse.Main>())
                        return@let
                    }
                    // Every status except 204, including a 200 that carries authorization entries,
                    // is passed to handleCallback with this list-typed observer.
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!observer.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
            },
            { error ->
                if (!observer.tryOnError(error)) {
                    RxJavaPlugins.onError(error)
                }
            }
        )
    }

    /**
     * Its status list holds 200 as well as 204, so an ordinary successful reply is also answered
     * without reading its body. The caller only learns that the call succeeded.
     */
    override fun authorizeFgts(body: FgtsAuthorizationRequest.Body): Single<Any> = Single.create<Any> { observer ->
        service.authorizeFgts(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { observer.setDisposable(it) }
        .subscribe(
            { request ->
                val statusList = listOf(
                    200,
                    204
                )
                // Example: status 200 or 204 emits a plain Any instance and returns. Status 400 is
                // not in the list and goes to handleCallback.
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        // Any maps to java.lang.Object, whose public no-argument constructor lets
                        // this newInstance succeed, so for 200 and 204 the catch and the
                        // fall-through are not reached.
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            observer.onSuccess(Any::class.java.newInstance())
                            return@let
                        } catch (e: Exception) {
                        }
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!observer.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
            },
            { error ->
                if (!observer.tryOnError(error)) {
                    RxJavaPlugins.onError(error)
                }
            }
        )
    }

    /**
     * Delegates to service.deleteAuthorization with the path parameters and follows authorizeFgts
     * step for step, treating 200 and 204 alike as success without a body.
     */
    override fun deleteAuthorizationFgts(pathParams: FgtsRequest.Path): Single<Any> = Single.create<Any> { observer ->
        service.deleteAuthorization(pathParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { observer.setDisposable(it) }
        .subscribe(
            { request ->
                val statusList = listOf(
                    200,
                    204
                )
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            observer.onSuccess(Any::class.java.newInstance())
                            return@let
                        } catch (e: Exception) {
                        }
                    // Only statuses outside 200 and 204 get here, so handleCallback sees just the
                    // non-success replies for a deletion.
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!observer.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
            },
            { error ->
                if (!observer.tryOnError(error)) {
                    RxJavaPlugins.onError(error)
                }
            }
        )
    }

    /**
     * Same pattern as getListData, with an empty nested list type emitted on 204.
     */
    override fun getFgtsAccounts(): Single<List<List<FgtsAccountsResponse.FgtsAccount>>> = Single.create<List<List<FgtsAccountsResponse.FgtsAccount>>> { observer ->
        service.getAccounts()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { observer.setDisposable(it) }
        .subscribe(
            { request ->
                val statusList = listOf(HttpURLConnection.HTTP_NO_CONTENT)
                // The result is a list of account lists. On 204 the outer list is empty, so no
                // inner lists exist for a caller to inspect.
                request.response?.let { response ->
                    if (statusList.contains(response.status)) {
                        // A status without body is answered with an empty list of the expected type
                        observer.onSuccess(emptyList<List<FgtsAccountsResponse.FgtsAccount>>())
                        return@let
                    }
                    // Any status other than 204, including a 200 that carries nested account data,
                    // is handed to handleCallback along with this observer.
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!observer.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
            },
            { error ->
                if (!observer.tryOnError(error)) {
                    // With this consumer in place, failures of service.getAccounts go to the
                    // caller's Single first, and reach RxJavaPlugins.onError only if the emitter
                    // refuses them.
                    RxJavaPlugins.onError(error)
                }
            }
        )
    }

}
