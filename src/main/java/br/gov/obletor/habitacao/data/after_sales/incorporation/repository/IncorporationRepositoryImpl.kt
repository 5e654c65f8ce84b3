/*
 * Turns IncorporationService results into Singles of plain response models. Each method subscribes
 * to the service call on the io scheduler and observes on the Android main thread. It ties that
 * inner subscription to the outer emitter, so disposing the returned Single disposes the call. A
 * 204 status is answered with a freshly built empty model, and other statuses go to the inherited
 * handleCallback. A null response fails with a bare Throwable, and stream errors are forwarded
 * unchanged.
 */
package br.gov.obletor.habitacao.data.after_sales.incorporation.repository

import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationRequest
import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationResponse
import br.gov.obletor.habitacao.data.after_sales.incorporation.remote.IncorporationService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.repository.BaseRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.HttpURLConnection

/**
 * BaseRepository is constructed with null, and the only dependency held here is the service whose
 * Singles each method wraps.
 */
class IncorporationRepositoryImpl(
    private val service: IncorporationService
) : BaseRepository(null), IncorporationRepository {

    override fun checkEligibility(pathParams: CommonRequest.Url): Single<IncorporationResponse.Eligibility> {
        // Single.create defers the service call until the returned Single is subscribed.
        return Single.create { emitter ->
            emitter.setDisposable(service.getIncorporation(pathParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callback ->
                        callback.response?.let { response ->
                            // A 204 response has no body, so an empty instance is emitted instead
                            var noContent = false
                            // The status check loops over a one-element list: for 204, noContent
                            // becomes true, while for 200 or any other code it stays false and
                            // handleCallback runs.
                            listOf(HttpURLConnection.HTTP_NO_CONTENT).forEach { code ->
                                if (code == response.status) noContent = true
                            }
                            if (noContent) {
                                try {
                                    // newInstance needs an accessible no-argument constructor; if
                                    // it throws, the catch discards the exception and the same 204
                                    // response continues to handleCallback.
                                    emitter.onSuccess(IncorporationResponse.Eligibility::class.java.newInstance())
                                    // Leaves the let block so handleCallback is not also called
                                    // after the emitter has succeeded.
                                    return@let
                                } catch (e: Exception) {
                                    // falls back to the regular callback handling
                                }
                            }
                            // Reached for every status except 204, and for a 204 whose empty model
                            // could not be built.
                            handleCallback(callback, emitter, response, false)
                        } ?: emitter.onError(Throwable())
                    },
                    { error ->
                        emitter.onError(error)
                    }))
        }

    }

    /**
     * Same flow as checkEligibility, with the body passed to the POST call and a 204 yielding an
     * empty Boleto.
     */
    override fun performIncorporation(pathParams: CommonRequest.Url, body: IncorporationRequest.Body): Single<IncorporationResponse.Boleto> {

        return Single.create { emitter ->
            emitter.setDisposable(service.performIncorporation(pathParams, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callback ->
                        callback.response?.let { response ->
                            // A 204 response has no body, so an empty instance is emitted instead
                            var noContent = false
                            listOf(HttpURLConnection.HTTP_NO_CONTENT).forEach { code ->
                                if (code == response.status) noContent = true
                            }
                            if (noContent) {
                                try {
                                    // A Boleto emitted here has no data from the server, because a
                                    // 204 carries no body to parse.
                                    emitter.onSuccess(IncorporationResponse.Boleto::class.java.newInstance())
                                    return@let
                                } catch (e: Exception) {
                                    // falls back to the regular callback handling
                                }
                            }
                            handleCallback(callback, emitter, response, false)
                        } ?: emitter.onError(Throwable())
                    },
                    { error ->
                        emitter.onError(error)
                    }))
        }

    }

    /**
     * Same flow again for the simulation GET: a 204 yields an empty Simulation, and any other
     * status goes to handleCallback.
     */
    override fun simulate(pathParams: CommonRequest.Url, queryParams: IncorporationRequest.Query): Single<IncorporationResponse.Simulation> {
        return Single.create { emitter ->
            emitter.setDisposable(service.simulateIncorporation(pathParams, queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callback ->
                        callback.response?.let { response ->
                            // A 204 response has no body, so an empty instance is emitted instead
                            var noContent = false
                            listOf(HttpURLConnection.HTTP_NO_CONTENT).forEach { code ->
                                if (code == response.status) noContent = true
                            }
                            if (noContent) {
                                try {
                                    emitter.onSuccess(IncorporationResponse.Simulation::class.java.newInstance())
                                    return@let
                                } catch (e: Exception) {
                                    // falls back to the regular callback handling
                                }
                            }
                            handleCallback(callback, emitter, response, false)
                        } ?: emitter.onError(Throwable())
                    },
                    { error ->
                        emitter.onError(error)
                    }))
        }
    }
}
