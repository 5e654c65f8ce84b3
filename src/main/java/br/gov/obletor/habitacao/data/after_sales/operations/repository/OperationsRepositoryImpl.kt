/*
 * Turns each of the twelve OperationsService calls into a Single whose results arrive on the
 * Android main thread. Every method follows the same path. It calls the service method once the
 * returned Single is subscribed and runs that subscription on the io scheduler. It then checks
 * each item's response field in a fixed order: a missing response becomes an error, status 204
 * becomes a new empty instance of the result type, and anything else goes to handleCallback from
 * BaseRepository. getOperations passes only urlParams, while the other eleven also pass a
 * DetailsTypeRequest.Query unchanged.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.repository

import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsAmortizationFgtsResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsAmortizationIncorporationResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsChangeDueDateResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsConstructionTerminResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsExtendPauseResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsFinancingResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsInterestRateReducerResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsLiquidationResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsPartialPaymentResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsPaymentInstalmentPartResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsTypeRequest
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetalisStageConstructionFinishedResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.OperationsResponse
import br.gov.obletor.habitacao.data.after_sales.operations.remote.OperationsService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

/**
 * Implements OperationsRepository by handing each request to service, and inherits handleCallback
 * from BaseRepository, whose constructor gets null here; service is the only field the class
 * declares.
 */
class OperationsRepositoryImpl(
    private val service: OperationsService
) : BaseRepository(null), OperationsRepository {

    /**
     * Emits OperationsResponse.Response for the given urlParams; this is the only method here that
     * sends no query, and its result is the nested Response class rather than a top-level model.
     */
    override fun getOperations(urlParams: CommonRequest.Url): Single<OperationsResponse.Response> {
        // Single.create defers the work, so service.getOperations runs once for each subscriber
        // and not when getOperations itself is called: subscribing twice calls it twice. Because
        // the inner subscription is given to emitter.setDisposable, disposing the returned Single
        // also disposes the service subscription, and the emitter then drops any late result.
        return Single.create<OperationsResponse.Response> { emitter ->
            emitter.setDisposable(service.getOperations(urlParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callback@{
                        // it.response may be null, so it is checked before its status is read.
                        val response = it.response
                        // These callbacks run on the main thread because of
                        // observeOn(AndroidSchedulers.mainThread()), so handleCallback and every
                        // emitter signal happen there. Subscribers also receive results there
                        // unless they switch schedulers.
                        if (response == null) {
                            // A bare Throwable has neither message nor cause, so a subscriber sees
                            // only a plain Throwable for an item that arrived without a response.
                            val error = Throwable()
                            // When emitter.tryOnError returns false, the same error is passed to RxJavaPlugins.onError
                            // instead.
                            if (!emitter.tryOnError(error))
                                // If no handler has been set through
                                // RxJavaPlugins.setErrorHandler, RxJava passes this undeliverable
                                // error to the current thread's uncaught-exception handler, which
                                // on the main thread can end the app.
                                RxJavaPlugins.onError(error)
                            // Leaving here keeps a null response away from the 204 check and from
                            // handleCallback, both of which use it.
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).contains(response.status)) {
                            // Class.newInstance needs an accessible no-argument constructor. If
                            // the type lacks one, or that constructor throws, the exception is
                            // swallowed and the 204 item goes on to handleCallback like any other
                            // status. For example, status 204 emits an empty Response here, while
                            // status 200 skips this block entirely.
                            try {
                                // The emitted object comes from the no-argument constructor, so
                                // its fields hold only what that constructor sets; nothing is read
                                // from the response.
                                emitter.onSuccess(OperationsResponse.Response::class.java.newInstance())
                                // Returning right after onSuccess stops handleCallback from also
                                // signalling an emitter that has already succeeded.
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        // Reached for every non-null response whose status is not 204, and for a
                        // 204 whose empty instance could not be built. It gets the whole item, the
                        // emitter and the response, with false as the last argument, and nothing
                        // in this method signals the emitter after it.
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.tryOnError(exception))
                            // Failures of the call itself follow the same rule as the
                            // null-response case: emitter.tryOnError first, and RxJavaPlugins.onError only when it
                            // returns false.
                            RxJavaPlugins.onError(exception)
                    }
                ))
        }
    }

    /**
     * Emits DetailsAmortizationFgtsResponse from service.getAmortizationFgts, passing urlParams
     * and query unchanged; apart from the types and the service method, it runs the same null, 204
     * and handleCallback sequence as getOperations.
     */
    override fun getAmortizationFgts(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): Single<DetailsAmortizationFgtsResponse> {
        // Each subscriber gets its own service.getAmortizationFgts subscription, on the io
        // scheduler, tied to this Single through setDisposable.
        return Single.create<DetailsAmortizationFgtsResponse> { emitter ->
            emitter.setDisposable(service.getAmortizationFgts(urlParams, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callback@{
                        val response = it.response
                        // The check must come first because the 204 test below reads
                        // response.status.
                        if (response == null) {
                            val error = Throwable()
                            // tryOnError returns false once the emitter has been disposed or has
                            // already terminated; only then does the error go to RxJavaPlugins
                            // instead of the subscriber.
                            if (!emitter.tryOnError(error))
                                RxJavaPlugins.onError(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).contains(response.status)) {
                            try {
                                // If DetailsAmortizationFgtsResponse cannot be built through its
                                // no-argument constructor, the catch below takes over and a 204
                                // reply is handled by handleCallback instead.
                                emitter.onSuccess(DetailsAmortizationFgtsResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        // Receives every status other than 204, for example 200 or 500, along with
                        // the false flag used by all twelve methods.
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.tryOnError(exception))
                            // Errors from the service call itself, such as a failed request, reach
                            // the subscriber unchanged rather than being wrapped.
                            RxJavaPlugins.onError(exception)
                    }
                ))
        }
    }

    /**
     * Emits DetailsChangeDueDateResponse from service.getChangeDueDate with the given urlParams
     * and query, using the same path as the methods above.
     */
    override fun getChangeDueDate(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): Single<DetailsChangeDueDateResponse> {
        return Single.create<DetailsChangeDueDateResponse> { emitter ->
            emitter.setDisposable(service.getChangeDueDate(urlParams, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callback@{
                        val response = it.response
                        // An item without a response fails the Single instead of reaching
                        // handleCallback.
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.tryOnError(error))
                                RxJavaPlugins.onError(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).contains(response.status)) {
                            try {
                                // A 204 status yields a DetailsChangeDueDateResponse built by
                                // reflection, so its fields hold only their constructor values.
                                emitter.onSuccess(DetailsChangeDueDateResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        // Settling the emitter is left to handleCallback for every other status.
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.tryOnError(exception))
                            RxJavaPlugins.onError(exception)
                    }
                ))
        }
    }

    /**
     * Emits DetalisStageConstructionFinishedResponse from service.getStageCompleted; the result
     * type keeps its own spelling and differs in name from the method.
     */
    override fun getStageCompleted(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): Single<DetalisStageConstructionFinishedResponse> {
        return Single.create<DetalisStageConstructionFinishedResponse> { emitter ->
            emitter.setDisposable(service.getStageCompleted(urlParams, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.tryOnError(error))
                                RxJavaPlugins.onError(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).contains(response.status)) {
                            try {
                                // On status 204 the empty DetalisStageConstructionFinishedResponse
                                // is the whole result; no error is raised for the missing body.
                                emitter.onSuccess(DetalisStageConstructionFinishedResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        // A 204 reaches this line only when the reflective construction above
                        // threw.
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.tryOnError(exception))
                            RxJavaPlugins.onError(exception)
                    }
                ))
        }
    }

    /**
     * Emits DetailsConstructionTerminResponse from service.getConstructionFinished with urlParams
     * and query passed unchanged.
     */
    override fun getConstructionFinished(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): Single<DetailsConstructionTerminResponse> {
        return Single.create<DetailsConstructionTerminResponse> { emitter ->
            emitter.setDisposable(service.getConstructionFinished(urlParams, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callback@{
                        val response = it.response
                        // The null test comes before any status read; once it passes, response is
                        // non-null for the rest of the callback.
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.tryOnError(error))
                                RxJavaPlugins.onError(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).contains(response.status)) {
                            try {
                                // Success here ends the Single; a later signal on the same emitter
                                // is ignored by RxJava.
                                emitter.onSuccess(DetailsConstructionTerminResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.tryOnError(exception))
                            RxJavaPlugins.onError(exception)
                    }
                ))
        }
    }

    /**
     * Emits DetailsExtendPauseResponse from service.getExtendedPause, following the same
     * subscribe, check and delegate order.
     */
    override fun getExtendedPause(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): Single<DetailsExtendPauseResponse> {
        return Single.create<DetailsExtendPauseResponse> { emitter ->
            emitter.setDisposable(service.getExtendedPause(urlParams, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            // The plain Throwable is first offered to the subscriber and goes to
                            // the global RxJava handler only when it cannot be delivered.
                            if (!emitter.tryOnError(error))
                                RxJavaPlugins.onError(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).contains(response.status)) {
                            try {
                                // The 204 branch is tested with a one-element list, so only a
                                // status equal to HttpURLConnection.HTTP_NO_CONTENT takes it.
                                emitter.onSuccess(DetailsExtendPauseResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.tryOnError(exception))
                            RxJavaPlugins.onError(exception)
                    }
                ))
        }
    }

    /**
     * Emits DetailsAmortizationIncorporationResponse from service.getAmortizationMerger; the
     * method and result names differ but are used as they stand.
     */
    override fun getAmortizationMerger(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): Single<DetailsAmortizationIncorporationResponse> {
        return Single.create<DetailsAmortizationIncorporationResponse> { emitter ->
            emitter.setDisposable(service.getAmortizationMerger(urlParams, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.tryOnError(error))
                                RxJavaPlugins.onError(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).contains(response.status)) {
                            try {
                                // Building the empty result needs a no-argument constructor on
                                // DetailsAmortizationIncorporationResponse; otherwise the catch
                                // sends the 204 to handleCallback.
                                emitter.onSuccess(DetailsAmortizationIncorporationResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.tryOnError(exception))
                            // Reached only when the emitter has already been disposed or
                            // terminated, so the service failure is not lost silently.
                            RxJavaPlugins.onError(exception)
                    }
                ))
        }
    }

    /**
     * Emits DetailsPaymentInstalmentPartResponse from service.getPaymentInstallmentPart with the
     * given urlParams and query.
     */
    override fun getPaymentInstallmentPart(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): Single<DetailsPaymentInstalmentPartResponse> {
        return Single.create<DetailsPaymentInstalmentPartResponse> { emitter ->
            emitter.setDisposable(service.getPaymentInstallmentPart(urlParams, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.tryOnError(error))
                                RxJavaPlugins.onError(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).contains(response.status)) {
                            try {
                                // If this constructor throws, the exception is caught, and the 204
                                // item is handled by handleCallback instead.
                                emitter.onSuccess(DetailsPaymentInstalmentPartResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        // Every non-204 status, and any 204 whose instance could not be built,
                        // goes through handleCallback with the flag false.
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.tryOnError(exception))
                            RxJavaPlugins.onError(exception)
                    }
                ))
        }
    }

    /**
     * Emits DetailsFinancingResponse from service.getDetailFinancing, using the same deferred,
     * per-subscriber call as the other methods.
     */
    override fun getDetailFinancing(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): Single<DetailsFinancingResponse> {
        return Single.create<DetailsFinancingResponse> { emitter ->
            emitter.setDisposable(service.getDetailFinancing(urlParams, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callback@{
                        val response = it.response
                        // A missing response ends the Single with an error, so no
                        // DetailsFinancingResponse is emitted.
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.tryOnError(error))
                                RxJavaPlugins.onError(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).contains(response.status)) {
                            try {
                                // An empty DetailsFinancingResponse stands in for a 204 reply, so
                                // callers must accept an object holding only constructor values.
                                emitter.onSuccess(DetailsFinancingResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.tryOnError(exception))
                            RxJavaPlugins.onError(exception)
                    }
                ))
        }
    }

    /**
     * Emits DetailsInterestRateReducerResponse from service.getInterestRateReduction, with the
     * service call run on the io scheduler and results delivered on the main thread.
     */
    override fun getInterestRateReduction(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): Single<DetailsInterestRateReducerResponse> {
        return Single.create<DetailsInterestRateReducerResponse> { emitter ->
            emitter.setDisposable(service.getInterestRateReduction(urlParams, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.tryOnError(error))
                                RxJavaPlugins.onError(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).contains(response.status)) {
                            try {
                                // On status 204 the reflectively built
                                // DetailsInterestRateReducerResponse is emitted, and
                                // handleCallback is skipped by the return below.
                                emitter.onSuccess(DetailsInterestRateReducerResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.tryOnError(exception))
                            // Service failures follow the same tryOnError-then-RxJavaPlugins order
                            // as the missing-response case.
                            RxJavaPlugins.onError(exception)
                    }
                ))
        }
    }

    /**
     * Emits DetailsPartialPaymentResponse from service.getPartialPayment, passing urlParams and
     * query unchanged.
     */
    override fun getPartialPayment(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): Single<DetailsPartialPaymentResponse> {
        return Single.create<DetailsPartialPaymentResponse> { emitter ->
            emitter.setDisposable(service.getPartialPayment(urlParams, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.tryOnError(error))
                                RxJavaPlugins.onError(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).contains(response.status)) {
                            try {
                                // The empty DetailsPartialPaymentResponse is emitted only for
                                // status 204; any other status skips this block.
                                emitter.onSuccess(DetailsPartialPaymentResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        // The response has already been checked for null and 204 at this point, so
                        // handleCallback sees only the remaining cases.
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.tryOnError(exception))
                            RxJavaPlugins.onError(exception)
                    }
                ))
        }
    }

    /**
     * Emits DetailsLiquidationResponse from service.getLiquidation; it is the last of the eleven
     * query-taking methods and repeats their steps exactly.
     */
    override fun getLiquidation(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): Single<DetailsLiquidationResponse> {
        return Single.create<DetailsLiquidationResponse> { emitter ->
            emitter.setDisposable(service.getLiquidation(urlParams, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callback@{
                        val response = it.response
                        // The missing-response test runs on every item before the 204 test and
                        // before handleCallback.
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.tryOnError(error))
                                RxJavaPlugins.onError(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).contains(response.status)) {
                            try {
                                // A failed construction of DetailsLiquidationResponse falls
                                // through to handleCallback rather than failing the Single.
                                emitter.onSuccess(DetailsLiquidationResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.tryOnError(exception))
                            // Disposing the returned Single earlier makes tryOnError return false,
                            // which sends this exception to RxJavaPlugins.
                            RxJavaPlugins.onError(exception)
                    }
                ))
        }
    }

}
