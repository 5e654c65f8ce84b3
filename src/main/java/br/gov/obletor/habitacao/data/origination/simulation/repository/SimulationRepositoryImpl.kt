/*
 * Turns each SimulationService call into a Single that emits only the success body. Each method
 * subscribes to the service on the io scheduler and observes on the Android main thread. It then
 * checks the reply status against its own short list: a match is answered with a freshly built
 * instance of the body type. Any other status, or a failed construction, goes to the inherited
 * handleCallback. A null response or a stream error becomes an error on the outer Single.
 * setDisposable ties the inner subscription to the outer emitter, so disposing the returned Single
 * cancels the request.
 */
package br.gov.obletor.habitacao.data.origination.simulation.repository

import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsResponse
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse
import br.gov.obletor.habitacao.data.origination.simulation.remote.SimulationService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

class SimulationRepositoryImpl(private val service: SimulationService) : BaseRepository(null), SimulationRepository {
    override fun getSimulationProducts(queryParams: SimulationProductsRequest): Single<SimulationProductsResponse.Body> {

        // Single.create is lazy, so the request starts only on subscription, and each subscriber
        // triggers its own request.
        return Single.create<SimulationProductsResponse.Body> { observer ->

            observer.setDisposable(service.getProducts(queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: CallBackRequest<SimulationProductsResponse.Body, ErrorResponse> ->
                    // Status codes answered with a fresh instance instead of a parsed body
                    val successCodes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
                    val response = res.response
                    if (response != null) {
                        var isSuccessCode = false
                        for (code in successCodes) {
                            // The loop checks every listed code. For example, status 204 sets the
                            // flag, while status 200 does not, so a 200 here goes to
                            // handleCallback.
                            if (code == response.status) isSuccessCode = true
                        }
                        // The flag stays false if newInstance throws, for example when the body
                        // class has no usable no-argument constructor. That reply then falls back
                        // to handleCallback instead of being dropped.
                        var delivered = false
                        if (isSuccessCode) {
                            try {
                                observer.onSuccess(SimulationProductsResponse.Body::class.java.newInstance())
                                delivered = true
                            } catch (e: Exception) {
                            }
                        }
                        // handleCallback receives both the envelope and the response, which is
                        // known to be non-null here.
                        if (!delivered) handleCallback(res, observer, response, true)
                    } else {
                        // A missing response becomes a bare Throwable passed to observer.tryOnError. When
                        // that returns false, it goes to RxJavaPlugins.onError instead.
                        val error = Throwable()
                        if (!observer.tryOnError(error)) RxJavaPlugins.onError(error)
                    }
                }, { err: Throwable ->
                    if (!observer.tryOnError(err)) RxJavaPlugins.onError(err)
                }))
        }
    }

    /**
     * Unlike the other two calls, both 200 and 204 take the shortcut here.
     */
    override fun linkSimulationToProposal(query: SimulationRequest.Query): Single<Any> {
        return Single.create<Any> { observer ->
            observer.setDisposable(service.linkSimulationToProposal(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: CallBackRequest<Any, ErrorResponse> ->
                    // Status codes answered with a fresh instance instead of a parsed body
                    val successCodes = listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT)
                    val response = res.response
                    if (response != null) {
                        var isSuccessCode = false
                        for (code in successCodes) {
                            if (code == response.status) isSuccessCode = true
                        }
                        var delivered = false
                        if (isSuccessCode) {
                            try {
                                // Any::class.java is java.lang.Object, whose public no-argument
                                // constructor succeeds. So for 200 or 204 the reply never reaches
                                // handleCallback.
                                observer.onSuccess(Any::class.java.newInstance())
                                delivered = true
                            } catch (e: Exception) {
                            }
                        }
                        if (!delivered) handleCallback(res, observer, response, true)
                    } else {
                        val error = Throwable()
                        // tryOnError returns false once the outer emitter is disposed or already
                        // terminated. Sending the error to RxJavaPlugins.onError then routes it to
                        // the global error handler.
                        if (!observer.tryOnError(error)) RxJavaPlugins.onError(error)
                    }
                }, { err: Throwable ->
                    if (!observer.tryOnError(err)) RxJavaPlugins.onError(err)
                }))
        }
    }

    /**
     * Only 204 takes the shortcut here, so a 200 reply carrying a simulation result is always left
     * to handleCallback.
     */
    override fun performSimulation(body: SimulationRequest.Body): Single<SimulationResponse.Main> {

        return Single.create<SimulationResponse.Main> { observer ->

            observer.setDisposable(service.performSimulation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: CallBackRequest<SimulationResponse.Main, ErrorResponse> ->
                    // Status codes answered with a fresh instance instead of a parsed body
                    val successCodes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
                    val response = res.response
                    if (response != null) {
                        var isSuccessCode = false
                        for (code in successCodes) {
                            if (code == response.status) isSuccessCode = true
                        }
                        var delivered = false
                        if (isSuccessCode) {
                            try {
                                // If Main cannot be built reflectively, the exception is swallowed
                                // and the 204 reply goes to handleCallback.
                                observer.onSuccess(SimulationResponse.Main::class.java.newInstance())
                                delivered = true
                            } catch (e: Exception) {
                            }
                        }
                        if (!delivered) handleCallback(res, observer, response, true)
                    } else {
                        val error = Throwable()
                        if (!observer.tryOnError(error)) RxJavaPlugins.onError(error)
                    }
                }, { err: Throwable ->
                    if (!observer.tryOnError(err)) RxJavaPlugins.onError(err)
                }))
        }
    }
}
