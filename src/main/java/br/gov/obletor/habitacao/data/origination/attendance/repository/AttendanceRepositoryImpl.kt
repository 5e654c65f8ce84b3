/*
 * Adapts AttendanceService results into plain Singles of response bodies. Each method subscribes
 * to the service on the io scheduler and observes on the Android main thread. It then turns the
 * wrapped result into a single emission on an outer Single.create emitter. A 204 becomes an empty
 * instance, a missing response becomes a bare Throwable, and anything else goes to
 * BaseRepository.handleCallback.
 */
package br.gov.obletor.habitacao.data.origination.attendance.repository

import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyRequest
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyResponse
import br.gov.obletor.habitacao.data.origination.attendance.model.CCARequest
import br.gov.obletor.habitacao.data.origination.attendance.model.CCAResponse
import br.gov.obletor.habitacao.data.origination.attendance.remote.AttendanceService
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection

class AttendanceRepositoryImpl(
    private val service: AttendanceService
) :
    BaseRepository(null), AttendanceRepository {

    override fun listAgencies(query: AgencyRequest.Query): Single<AgencyResponse.Main> {
        // setDisposable ties the inner subscription to the outer emitter, so disposing the
        // returned Single also cancels the service call.
        return Single.create<AgencyResponse.Main> { emitter ->
            emitter.setDisposable(service.listAgencies(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ request->
                    val response = request.response
                    // A null response means there is nothing to inspect, so the else branch fails
                    // with a Throwable that has no message.
                    if (response != null) {
                        // Tracks whether the 204 shortcut already emitted, so that handleCallback
                        // does not emit a second time.
                        var emitted = false
                        // A 204 response has no body, so an empty instance is emitted
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).any { it == response.status }) {
                            try {
                                // newInstance needs a public no-argument constructor. If it
                                // throws, emitted stays false and the 204 is handled by
                                // handleCallback instead.
                                emitter.onSuccess(AgencyResponse.Main::class.java.newInstance())
                                emitted = true
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        if (!emitted) {
                            // The emitter is handed over, so handleCallback decides between
                            // onSuccess and onError for every status other than a handled 204.
                            handleCallback(request, emitter, response, false)
                        }
                    } else {
                        val error = Throwable()
                        // tryOnError returns false when the downstream is already disposed. The
                        // error then goes to the global RxJavaPlugins handler instead of being
                        // dropped silently.
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }
                }, {
                    // Failures of the service Single itself, such as transport errors, are
                    // forwarded the same way.
                    if (!emitter.tryOnError(it)) {
                        RxJavaPlugins.onError(it)
                    }
                }))
        }
    }

    override fun listCCAs(query: CCARequest.Query): Single<CCAResponse.Main> {
        // Same flow as listAgencies, with CCAResponse.Main as the emitted type and as the empty
        // instance for a 204.
        return Single.create<CCAResponse.Main> { emitter ->
            emitter.setDisposable(service.listCCAs(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ request->
                    val response = request.response
                    if (response != null) {
                        var emitted = false
                        // A 204 response has no body, so an empty instance is emitted
                        if (listOf(HttpURLConnection.HTTP_NO_CONTENT).any { it == response.status }) {
                            try {
                                emitter.onSuccess(CCAResponse.Main::class.java.newInstance())
                                emitted = true
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        if (!emitted) {
                            handleCallback(request, emitter, response, false)
                        }
                    } else {
                        val error = Throwable()
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }
                }, {
                    if (!emitter.tryOnError(it)) {
                        RxJavaPlugins.onError(it)
                    }
                }))
        }
    }
}
