/*
 * Fetches the wallet from WalletService and turns its callback-style result into a Single.
 * getWallet calls runGetWallet, which subscribes to the service on the io scheduler and observes
 * on the Android main thread. Results go to handleWalletCallback and stream failures go to
 * handleWalletError. A 204 status emits a newly built empty model. Other responses go to the
 * inherited handleCallback. A missing response fails the Single.
 */
package br.gov.obletor.habitacao.data.after_sales.wallett.repository

import br.gov.obletor.habitacao.data.after_sales.wallett.model.WalletRequest
import br.gov.obletor.habitacao.data.after_sales.wallett.model.WalletResponse
import br.gov.obletor.habitacao.data.after_sales.wallett.remote.WalletService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

class WalletRepositoryImpl(private val service: WalletService): BaseRepository(null), WalletRepository {

    companion object {
        private fun runGetWallet(
            repository: WalletRepositoryImpl,
            query: WalletRequest.Query,
            observer: SingleEmitter<WalletResponse.Main>
        ) {
            // The inner subscription is registered as the emitter's disposable, so disposing the
            // outer Single also disposes the service subscription.
            observer.setDisposable(repository.service.getWallet(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { request -> handleWalletCallback(repository, observer, request) },
                    { error -> handleWalletError(observer, error) }
                ))
        }

        private fun handleWalletCallback(
            repository: WalletRepositoryImpl,
            observer: SingleEmitter<WalletResponse.Main>,
            request: CallBackRequest<WalletResponse.Main, ErrorResponse>
        ) {
            // isProceed ends true only when a response exists and no empty model was emitted; it
            // alone decides whether handleCallback runs.
            var isProceed = false

            request.response?.let {
                isProceed = true
                // A 204 response carries no body, so an empty model is emitted instead
                if (listOf(HttpURLConnection.HTTP_NO_CONTENT).any { validation ->
                        validation == it.status
                    }) {
                    try {
                        // Reflection calls the no-argument constructor; if it throws, the catch
                        // swallows the exception, isProceed stays true and the response goes on to
                        // handleCallback.
                        val emptyWallet = WalletResponse.Main::class.java.newInstance()

                        observer.onSuccess(emptyWallet)
                        isProceed = false

                    } catch (ignored: java.lang.Exception) {
                    }
                }

                if(isProceed) {
                    repository.handleCallback(request, observer, it, false)
                }

            } ?: run {
                // A null response fails the observer with a plain Throwable; when tryOnError returns false,
                // the error goes to RxJavaPlugins.onError instead.
                val error = Throwable()
                if (!observer.tryOnError(error)) {
                    RxJavaPlugins.onError(error)
                }
            }
        }

        private fun handleWalletError(observer: SingleEmitter<WalletResponse.Main>, error: Throwable) {
            // Stream errors are passed on unchanged, unlike the null-response path, which creates
            // a fresh Throwable.
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }

    }

    override fun getWallet(query: WalletRequest.Query): Single<WalletResponse.Main> {

        // Single.create runs this lambda once per subscriber, so each subscription makes its own
        // service call.
        return Single.create<WalletResponse.Main> {
            runGetWallet(this@WalletRepositoryImpl, query, it)
        }
    }

}
