/*
 * Turns the service's CallBackRequest into a Single of ProposalFollowResponse.Data. The service
 * call runs on the IO scheduler, and results are delivered on the Android main thread. The inner
 * subscription is tied to the outer emitter, so disposing the returned Single cancels the call. A
 * 204 reply becomes a default-constructed Data, and any other reply goes to
 * BaseRepository.handleCallback. A missing response or a service error ends the Single with an
 * error.
 */
package br.gov.obletor.habitacao.data.origination.proposal_siopi.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFollowResponse
import br.gov.obletor.habitacao.data.origination.proposal_siopi.remote.ProposalSiopiService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

/**
 * Because service is a var, it can be swapped after construction, for example with a test double.
 */
class ProposalSiopiRepositoryImpl(
    var service: ProposalSiopiService
): BaseRepository(null), ProposalSiopiRepository {

    override fun followUpProposalSiopi(urlParams: CommonRequest.Url):
            Single<ProposalFollowResponse.Data> {
        // Single.create is lazy, so no request is sent until subscription, and each new subscriber
        // triggers its own request.
        return Single.create<ProposalFollowResponse.Data> { emitter ->
            emitter.setDisposable(this.service.followUpProposalSiopi(urlParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { request ->
                        request.response?.let { response ->
                            var hasCode = false
                            // The list holds only HTTP_NO_CONTENT (204), so hasCode is true only
                            // for a 204 status. Adding codes to the list widens the empty-body
                            // case.
                            for (code in listOf(HttpURLConnection.HTTP_NO_CONTENT)) {
                                if (code == response.status) {
                                    hasCode = true
                                }
                            }
                            // a 204 (no content) reply is answered with an empty Data
                            if (hasCode) {
                                // Class.newInstance needs a no-argument constructor, which a
                                // Kotlin data class has only when every parameter has a default.
                                // If reflection fails, the reply falls back to handleCallback.
                                try {
                                    emitter.onSuccess(
                                        ProposalFollowResponse.Data::class.java.newInstance()
                                    )
                                } catch (e: Exception) {
                                    // The last argument is false here, the same as in the non-204
                                    // branch.
                                    handleCallback(request, emitter, response, false)
                                }
                            } else {
                                handleCallback(request, emitter, response, false)
                            }
                        } ?: let {
                            // A null response is reported as a bare Throwable with no message.
                            val error = Throwable()
                            // tryOnError returns false when the subscriber has already disposed,
                            // so the error is routed to the global RxJavaPlugins handler instead
                            // of being dropped.
                            if (!emitter.tryOnError(error)) {
                                RxJavaPlugins.onError(error)
                            }
                        }
                    },
                    { error ->
                        if (!emitter.tryOnError(error)) {
                            // The same routing applies to errors from the service call itself.
                            RxJavaPlugins.onError(error)
                        }
                    }
                ))
        }
    }
}
