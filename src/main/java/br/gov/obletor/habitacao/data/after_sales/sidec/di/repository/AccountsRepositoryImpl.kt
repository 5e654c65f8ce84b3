/*
 * Wraps the service's accounts call in a Single that subscribes on the IO scheduler and delivers
 * on the Android main thread. Each HTTP result is mapped here. A 400 body is parsed into a Main,
 * and its business message becomes an error through getErrorObject. A 204 succeeds with an empty
 * Main. Any other response goes to BaseRepository's handleCallback. A missing response or a stream
 * error fails the Single. The inner subscription is passed to setDisposable, so disposing the
 * returned Single also disposes the service call.
 */
package br.gov.obletor.habitacao.data.after_sales.sidec.di.repository

import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountResponse
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountsRequest
import br.gov.obletor.habitacao.data.after_sales.sidec.remote.AccountsService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.domain.facade.AppFacade
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.HttpURLConnection

class AccountsRepositoryImpl(private val service: AccountsService) : BaseRepository(null), AccountsRepository {

    override fun getAccounts(query: AccountsRequest.Query): Single<AccountResponse.Main> =
        Single.create<AccountResponse.Main> { emitter ->
            emitter.setDisposable(service.getAccounts(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ request: CallBackRequest<AccountResponse.Main, ErrorResponse> ->
                    val code = request.response?.status ?: 0
                    val body = request.response?.responseText ?: ""
                    if (code == HttpURLConnection.HTTP_BAD_REQUEST) {
                        // Business errors come back as a Main holding the error message
                        val main = AppFacade.instance.gson.fromJson(body, AccountResponse.Main::class.java)
                        // Gson returns null for an empty body, so main and the message may both be
                        // null here.
                        emitter.onError(getErrorObject(code, main?.businessError?.message))
                    } else {
                        val response = request.response
                        if (response != null) {
                            // Codes without a body are answered with an empty Main
                            val emptyBody = listOf(HttpURLConnection.HTTP_NO_CONTENT).any { it == response.status } && try {
                                emitter.onSuccess(AccountResponse.Main::class.java.newInstance())
                                true
                            } catch (e: Exception) {
                                false
                            }
                            if (!emptyBody) {
                                handleCallback(request, emitter, response, false)
                            }
                        } else {
                            // This is reached only when there is no response at all.
                            emitter.onError(Throwable())
                        }
                    }
                }, { error: Throwable ->
                    emitter.onError(error)
                }))
        }
}
