/*
 * Turns the service's CallBackRequest into a plain Single. Single.create subscribes to the service
 * call on the io scheduler, observes on the Android main thread, and routes each outcome to the
 * emitter. Setting the emitter's disposable to that subscription means disposing the returned
 * Single also cancels the service call.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository

import br.gov.obletor.habitacao.data.after_sales.fgts_requests.model.FgtsRequestsResponse
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.remote.FgtsRequestsService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class FgtsRequestsRepositoryImpl (private val service: FgtsRequestsService) :
    FgtsRequestsRepository, BaseRepository(null) {

    override fun listRequests(pathParams: CommonRequest.Url): Single<FgtsRequestsResponse.Main> = Single.create<FgtsRequestsResponse.Main> { emitter ->
        emitter.setDisposable(service.listRequests(pathParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                val response = it.response
                if (response != null) {
                    // 204 (no content) yields an empty result object
                    when (response.status) {
                        204 -> try {
                            // newInstance needs a public no-argument constructor on Main; if it
                            // throws, the response falls through to handleCallback like any other
                            // status.
                            emitter.onSuccess(FgtsRequestsResponse.Main::class.java.newInstance())
                        } catch (e: Exception) { handleCallback(it, emitter, response, false) }
                        else -> handleCallback(it, emitter, response, false)
                    }
                } else {
                    // A null response is reported as a bare Throwable with no message.
                    val error = Throwable()
                    // tryOnError returns false once the downstream is disposed, so the error goes
                    // to the global RxJava handler instead of being dropped.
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
