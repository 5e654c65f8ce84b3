package br.gov.obletor.habitacao.data.after_sales.wallett.repository

import br.gov.obletor.habitacao.data.after_sales.wallett.model.WalletRequest
import br.gov.obletor.habitacao.data.after_sales.wallett.model.WalletResponse
import br.gov.obletor.habitacao.data.after_sales.wallett.remote.WalletService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import xc.d_2
import xc.e_2

class WalletRepositoryImpl(private val service: WalletService): BaseRepository(), WalletRepository {

    companion object {
        private fun runGetWallet(
            repository: WalletRepositoryImpl,
            query: WalletRequest.Query,
            observer: e_2<WalletResponse.Main>
        ) {
            repository.service.getWallet(query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    { request -> handleWalletCallback(repository, observer, request) },
                    { error -> handleWalletError(observer, error) }
                )
        }

        private fun handleWalletCallback(
            repository: WalletRepositoryImpl,
            observer: e_2<WalletResponse.Main>,
            request: CallBackRequest
        ) {
            // Stays true for any response that is not 204; a 204 whose empty model cannot be built
            // also falls through to handleCallback.
            var isProceed = false

            request.response?.let {
                isProceed = true
                // A 204 response carries no body, so an empty model is emitted instead
                if (listOf(204).any { validation ->
                        validation == it.status
                    }) {
                    try {
                        val dependent = WalletResponse.Main::class.java.newInstance()

                        (observer as fd.a_2.a_3<WalletResponse.Main>).b(dependent)
                        // Keeps handleCallback from running for a 204 already emitted through b.
                        isProceed = false

                    } catch (ignored: java.lang.Exception) {
                    }
                }

                if(isProceed) {
                    repository.handleCallback(request, observer, it, false)
                }

            } ?: run {
                // A null response fails the observer with a plain Throwable; when c returns false,
                // the error goes to id.a_2.a instead.
                val error = Throwable()
                if (!(observer as fd.a_2.a_3<WalletResponse.Main>).c(error)) {
                    id.a_2.a(error)
                }
            }
        }

        private fun handleWalletError(observer: e_2<WalletResponse.Main>, error: Throwable) {
            // Transport errors follow the same rule as a null response.
            if (!(observer as fd.a_2.a_3<WalletResponse.Main>).c(error)) {
                id.a_2.a(error)
            }
        }

    }

    override fun getWallet(query: WalletRequest.Query): d_2<WalletResponse.Main> {

        return fd.a_2<WalletResponse.Main> {
            runGetWallet(this@WalletRepositoryImpl, query, it)
        }
    }

}
