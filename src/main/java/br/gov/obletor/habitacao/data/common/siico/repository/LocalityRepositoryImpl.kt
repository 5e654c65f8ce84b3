/*
 * Adapts LocalityService results into plain Singles. Each method subscribes to the service call on
 * the io scheduler, delivers on the Android main thread and forwards the outcome into its own
 * emitter. setDisposable ties the inner subscription to the outer one, so disposing the returned
 * Single also disposes the request. A missing response becomes an error, status 204 or 404 becomes
 * an empty result, and any other status goes to the inherited handleCallback; transport failures
 * pass straight to onError.
 */
package br.gov.obletor.habitacao.data.common.siico.repository

import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.common.siico.model.City
import br.gov.obletor.habitacao.data.common.siico.model.CityDetail
import br.gov.obletor.habitacao.data.common.siico.model.LocalityRequest
import br.gov.obletor.habitacao.data.common.siico.model.LocalityResponse
import br.gov.obletor.habitacao.data.common.siico.remote.LocalityService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.HttpURLConnection

class LocalityRepositoryImpl(private val service: LocalityService) : LocalityRepository, BaseRepository(null) {

    /**
     * Example: a response with status 404 yields emptyList() through onSuccess and never reaches
     * handleCallback.
     */
    override fun getCityByState(query: LocalityRequest.Query): Single<List<City>> =
        Single.create { emitter ->
            emitter.setDisposable(service.getCityByState(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback ->

                    // 204/404: an empty list
                    val statusEmptyList = listOf(HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_NOT_FOUND)
                    // A CallBackRequest with no response is signalled as a bare Throwable that
                    // carries no message or cause.
                    callback.response?.let {

                        // Each method builds its own statusEmptyList, so adding a code here
                        // extends the empty-result path for this method only.
                        if (statusEmptyList.any { status -> status == it.status }) {
                            emitter.onSuccess(emptyList<City>())
                        } else {
                            handleCallback(callback, emitter, it, false)
                        }
                    } ?: emitter.onError(Throwable())

                }, emitter::onError))
        }

    override fun getCityDetails(query: LocalityRequest.Query): Single<CityDetail> =
        Single.create { emitter ->
            emitter.setDisposable(service.getCityDetails(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback ->

                    // 204/404: an empty list
                    val statusEmptyList = listOf(HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_NOT_FOUND)
                    callback.response?.let {

                        // There is no empty CityDetail literal, so one is built by Java
                        // reflection, which needs a public no-argument constructor; in Kotlin that
                        // constructor exists only when every constructor parameter has a default.
                        if (statusEmptyList.any { status -> status == it.status }) {
                            try {
                                emitter.onSuccess(CityDetail::class.java.newInstance())
                            } catch (e: Exception) {
                                // If reflection throws, the 204 or 404 response falls back to the
                                // same handleCallback path as any other status.
                                handleCallback(callback, emitter, it, false)
                            }
                        } else {
                            handleCallback(callback, emitter, it, false)
                        }
                    } ?: emitter.onError(Throwable())

                }, emitter::onError))
        }

    /**
     * Follows the same flow as getCityDetails, except that it calls getLocalityByCEP and builds an
     * empty LocalityResponse.Response by reflection for 204 or 404.
     */
    override fun getLocalityByZipCode(query: LocalityRequest.Query): Single<LocalityResponse.Response> =
        Single.create { emitter ->
            emitter.setDisposable(service.getLocalityByCEP(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback ->

                    // 204/404: an empty list
                    val statusEmptyList = listOf(HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_NOT_FOUND)
                    callback.response?.let {

                        if (statusEmptyList.any { status -> status == it.status }) {
                            try {
                                emitter.onSuccess(LocalityResponse.Response::class.java.newInstance())
                            } catch (e: Exception) {
                                handleCallback(callback, emitter, it, false)
                            }
                        } else {
                            handleCallback(callback, emitter, it, false)
                        }
                    } ?: emitter.onError(Throwable())

                }, emitter::onError))
        }
}
