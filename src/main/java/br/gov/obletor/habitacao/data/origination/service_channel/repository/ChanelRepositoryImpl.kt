/*
 * Wraps the remote call in a new Single that runs the request on the IO scheduler, delivers it on
 * the Android main thread, and turns the wrapped reply into a success or an error. A 204 reply
 * yields an empty data object. Other replies go to BaseRepository.handleCallback. A missing
 * response or a stream failure becomes an error on the emitter.
 */
package br.gov.obletor.habitacao.data.origination.service_channel.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.origination.service_channel.model.ChanelServiceReponse
import br.gov.obletor.habitacao.data.origination.service_channel.remote.ChanelService
import javax.net.ssl.HttpsURLConnection
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class ChanelRepositoryImpl(
    var service: ChanelService
) : BaseRepository(null), ChanelRepository {


    //Consultar canal atendidmento
    override fun getChanelProposal( url: CommonRequest.Url): Single<ChanelServiceReponse.Data> =
        Single.create<ChanelServiceReponse.Data> { e -> subscribeProposal(url, e) }


    //Consulta canal atendimento
    private fun subscribeProposal(
        url: CommonRequest.Url,
        e: SingleEmitter<ChanelServiceReponse.Data>
    ) {
        // Registering the inner subscription with setDisposable ties it to the outer Single, so
        // disposing the caller's subscription also cancels the network call.
        e.setDisposable(service.getChanelProposal(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleResponse(e, it) },
                { handleError(e, it) }
            ))
    }

    private fun handleResponse(
        e: SingleEmitter<ChanelServiceReponse.Data>,
        request: CallBackRequest<ChanelServiceReponse.Data, ErrorResponse>
    ) {
        // Only HTTP 204 is treated as a success that has no body.
        val codes = listOf(
            HttpsURLConnection.HTTP_NO_CONTENT
        )

        val response = request.response
        if (response != null) {
            if (response.status in codes) {
                try {
                    // Reflective construction needs a public no-argument constructor on the data
                    // class.
                    e.onSuccess(ChanelServiceReponse.Data::class.java.newInstance())
                    return
                } catch (ex: Exception) {
                    // falls back to the generic callback handling below
                }
            }
            handleCallback(
                request,
                e,
                response,
                false
            )
        } else {
            // A null response is reported as an error carrying a bare Throwable with no message.
            handleError(e, Throwable())
        }
    }

    private fun handleError(e: SingleEmitter<ChanelServiceReponse.Data>, throwable: Throwable) {
        // If e.tryOnError returns false, the error goes to RxJavaPlugins.onError so it is not silently dropped.
        if (!e.tryOnError(throwable)) {
            RxJavaPlugins.onError(throwable)
        }
    }
}
