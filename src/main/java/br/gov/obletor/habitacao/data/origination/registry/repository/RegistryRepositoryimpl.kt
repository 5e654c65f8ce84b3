/*
 * Turns the remote service's wrapped callback into a plain Single of registry data. The remote
 * call runs on the IO scheduler, and its result is observed on the Android main thread. A missing
 * response becomes an error, and HTTP 204 becomes an empty Data. Any other response goes to the
 * inherited handleCallback, which decides between success and error.
 */
package br.gov.obletor.habitacao.data.origination.registry.repository

import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryRequest
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryResponse
import br.gov.obletor.habitacao.data.origination.registry.remote.RegistryService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

class RegistryRepositoryimpl(
    var service: RegistryService
) : BaseRepository(null), RegistryRepository {

    override fun getRegistry(query: RegistryRequest.Query): Single<RegistryResponse.Data> {
        // Single.create bridges the inner subscription, and setDisposable ties it to the outer
        // one, so disposing the returned Single also disposes the remote call.
        return Single.create<RegistryResponse.Data> { emitter ->
            emitter.setDisposable(service.getRegistry(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ request ->

                    val response = request.response
                    // A missing response is reported as a bare Throwable on the error path. If the
                    // emitter refuses it, the error goes to RxJavaPlugins.onError rather than being lost.
                    if (response == null) {
                        val error = Throwable()
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                        return@subscribe
                    }

                    // No content: answer with an empty Data
                    if (response.status in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                        try {
                            // newInstance needs a no-argument constructor. If reflection throws,
                            // the exception is swallowed and control falls through to
                            // handleCallback with the 204 response.
                            emitter.onSuccess(RegistryResponse.Data::class.java.newInstance())
                            return@subscribe
                        } catch (ignore: java.lang.Exception) {
                        }
                    }

                    handleCallback(
                        request,
                        emitter,
                        response,
                        false
                    )
                }, { error ->
                    if (!emitter.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }))
        }
    }
}
