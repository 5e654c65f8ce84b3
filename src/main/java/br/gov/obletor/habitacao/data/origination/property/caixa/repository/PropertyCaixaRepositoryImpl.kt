/*
 * Turns each call of the remote service into a Single that runs the request on the io scheduler
 * and signals its caller on the Android main thread. Every method follows one path: a reply whose
 * status is in that method's list short-circuits to an instance created by reflection, any other
 * reply goes to handleCallback inherited from BaseRepository, a callback with no response becomes
 * a bare Throwable, and errors the emitter cannot deliver go to RxJavaPlugins. The list is 204 for
 * the four read methods and 200 or 204 for include and update. No state is shared between calls
 * apart from the service property.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.repository

import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.origination.property.caixa.model.EngineeringResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaRequest
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderRequest
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.romote.PropertyCaixaSevice
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

/**
 * The service is read inside each Single.create lambda, so a service assigned to this var is used
 * by every Single subscribed afterwards. BaseRepository receives null as its constructor argument.
 */
class PropertyCaixaRepositoryImpl(var service: PropertyCaixaSevice) : BaseRepository(null),
    PropertyCaixaRepository {
    /**
     * Nothing is requested when this method is called; each subscription to the returned Single
     * sends its own request.
     */
    override fun searchProperty(urlParams: PropertyCaixaRequest.Url): Single<PropertyCaixaResponse.Data> {
        // setDisposable ties the inner subscription to this emitter, so disposing the returned
        // Single also disposes the request's subscription.
        return Single.create<PropertyCaixaResponse.Data> { emitter ->
            emitter.setDisposable(service.searchProperty(urlParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback ->
                    callback.response?.let { response ->
                        // Status codes whose reply has no body: an empty instance is emitted instead
                        var isEmptyBody = false
                        // Only 204 is listed, so a 200 reply always goes through handleCallback.
                        // The loop sets the flag when any listed code equals response.status; for
                        // example, status 204 sets it and status 404 leaves it false.
                        for (code in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                            if (code == response.status) {
                                isEmptyBody = true
                            }
                        }
                        if (isEmptyBody) {
                            try {
                                // Class.newInstance needs an accessible no-argument constructor.
                                // If Data lacks one, the exception is caught below and the reply
                                // goes to handleCallback as if its status were not listed.
                                emitter.onSuccess(PropertyCaixaResponse.Data::class.java.newInstance())
                                // Leaves only the let block, so handleCallback is not called after
                                // the empty instance has been emitted.
                                return@let
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        // Every status not handled above, and a listed status whose instance could
                        // not be built, reaches handleCallback with the callback, the emitter, the
                        // unwrapped response and false.
                        handleCallback(callback, emitter, response, false)
                    } ?: run {
                        // A callback without a response becomes an error with no message or cause.
                        // When emitter.tryOnError returns false, the error is handed to RxJavaPlugins.onError rather
                        // than dropped. The second lambda routes errors from the call itself the
                        // same way.
                        val error = Throwable()
                        // tryOnError returns false when the downstream has already been disposed
                        // or has already terminated.
                        if (!emitter.tryOnError(error)) RxJavaPlugins.onError(error)
                    }
                },
                    { throwable -> if (!emitter.tryOnError(throwable)) RxJavaPlugins.onError(throwable) }))
        }
    }

    /**
     * Same flow as searchProperty, but the request sends a body and the list of empty statuses is
     * longer.
     */
    override fun includePropertyProposal(
        urlParams: PropertyCaixaRequest.Url,
        body: PropertyCaixaRequest.Body
    ): Single<Any> {
        // The request is subscribed on the io scheduler, and both lambdas below run on the Android
        // main thread, so the emitter is always signalled from the main thread.
        return Single.create<Any> { emitter ->
            emitter.setDisposable(service.includePropertyProposal(urlParams, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback ->
                    callback.response?.let { response ->
                        var isEmptyBody = false
                        // Example: status 200 matches the first code and 204 the second, so either
                        // one sets the flag; a 201 matches neither and goes to handleCallback.
                        for (code in listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT)) {
                            if (code == response.status) {
                                isEmptyBody = true
                            }
                        }
                        if (isEmptyBody) {
                            try {
                                // Any maps to java.lang.Object, which has a public no-argument
                                // constructor, so this call succeeds and a 200 or 204 reply never
                                // reaches handleCallback.
                                emitter.onSuccess(Any::class.java.newInstance())
                                return@let
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        // Only statuses other than 200 and 204 arrive here.
                        handleCallback(callback, emitter, response, false)
                    } ?: run {
                        // A callback without a response fails the Single, even though the service
                        // call itself completed without an error.
                        val error = Throwable()
                        if (!emitter.tryOnError(error)) RxJavaPlugins.onError(error)
                    }
                }, { throwable -> if (!emitter.tryOnError(throwable)) RxJavaPlugins.onError(throwable) }))
        }
    }

    /**
     * Mirrors includePropertyProposal with the same argument types and the same treatment of 200
     * and 204, but calls the service's update method.
     */
    override fun updatePropertyProposal(urlParams: PropertyCaixaRequest.Url, body: PropertyCaixaRequest.Body): Single<Any> {
        return Single.create<Any> { emitter ->
            emitter.setDisposable(service.updatePropertyProposal(urlParams, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback ->
                    callback.response?.let { response ->
                        var isEmptyBody = false
                        // Unlike the read methods, 200 is listed here as well, so a successful
                        // update emits a bare Object and its reply body is not read.
                        for (code in listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT)) {
                            if (code == response.status) {
                                isEmptyBody = true
                            }
                        }
                        if (isEmptyBody) {
                            try {
                                emitter.onSuccess(Any::class.java.newInstance())
                                return@let
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(callback, emitter, response, false)
                    } ?: run {
                        val error = Throwable()
                        if (!emitter.tryOnError(error)) RxJavaPlugins.onError(error)
                    }
                },
                    { throwable -> if (!emitter.tryOnError(throwable)) RxJavaPlugins.onError(throwable) }))
        }
    }

    /**
     * Same flow as searchProperty for the property body; only 204 counts as empty.
     */
    override fun getPropertyDetails(urlParams: PropertyCaixaRequest.Url): Single<PropertyCaixaResponse.BodyProposalProperty> {
        return Single.create<PropertyCaixaResponse.BodyProposalProperty> { emitter ->
            emitter.setDisposable(service.getPropertyDetails(urlParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback ->
                    callback.response?.let { response ->
                        var isEmptyBody = false
                        for (code in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                            if (code == response.status) {
                                isEmptyBody = true
                            }
                        }
                        if (isEmptyBody) {
                            try {
                                // A 204 emits a BodyProposalProperty with whatever its no-argument
                                // constructor sets. Without such a constructor, the reply falls
                                // through to handleCallback.
                                emitter.onSuccess(PropertyCaixaResponse.BodyProposalProperty::class.java.newInstance())
                                return@let
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(callback, emitter, response, false)
                    } ?: run {
                        val error = Throwable()
                        // Same error routing as searchProperty for a callback without a response.
                        if (!emitter.tryOnError(error)) RxJavaPlugins.onError(error)
                    }
                },
                    { throwable -> if (!emitter.tryOnError(throwable)) RxJavaPlugins.onError(throwable) }))
        }
    }

    /**
     * Both nullable arguments reach the service as they are, and no null check happens before the
     * request is sent.
     */
    override fun getStatusOrder(propertyCode: String?, identificationEvaluation: String?): Single<EngineeringResponse.DataStatus> {
        return Single.create<EngineeringResponse.DataStatus> { emitter ->
            emitter.setDisposable(service.getStatusOrder(propertyCode, identificationEvaluation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback ->
                    callback.response?.let { response ->
                        var isEmptyBody = false
                        for (code in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                            if (code == response.status) {
                                isEmptyBody = true
                            }
                        }
                        if (isEmptyBody) {
                            try {
                                // A DataStatus built this way holds only what its no-argument
                                // constructor sets. Without such a constructor, the 204 reply goes
                                // to handleCallback.
                                emitter.onSuccess(EngineeringResponse.DataStatus::class.java.newInstance())
                                return@let
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(callback, emitter, response, false)
                    } ?: run {
                        val error = Throwable()
                        if (!emitter.tryOnError(error)) RxJavaPlugins.onError(error)
                    }
                },
                    { throwable -> if (!emitter.tryOnError(throwable)) RxJavaPlugins.onError(throwable) }))
        }
    }

    /**
     * Same flow for service orders, keyed by query parameters instead of URL parameters; only 204
     * counts as empty.
     */
    override fun getServiceOrder(queryParams: ServiceOrderRequest.Query): Single<ServiceOrderResponse.Main> {
        return Single.create<ServiceOrderResponse.Main> { emitter ->
            emitter.setDisposable(service.getServiceOrder(queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback ->
                    callback.response?.let { response ->
                        var isEmptyBody = false
                        for (code in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                            if (code == response.status) {
                                isEmptyBody = true
                            }
                        }
                        if (isEmptyBody) {
                            try {
                                // With no usable no-argument constructor on Main, a 204 falls
                                // through to handleCallback like any other status.
                                emitter.onSuccess(ServiceOrderResponse.Main::class.java.newInstance())
                                return@let
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(callback, emitter, response, false)
                    } ?: run {
                        val error = Throwable()
                        // With no handler installed, RxJavaPlugins.onError passes the error to the
                        // current thread's uncaught exception handler. Here that thread is the
                        // main thread.
                        if (!emitter.tryOnError(error)) RxJavaPlugins.onError(error)
                    }
                },
                    { throwable -> if (!emitter.tryOnError(throwable)) RxJavaPlugins.onError(throwable) }))
        }
    }
}
