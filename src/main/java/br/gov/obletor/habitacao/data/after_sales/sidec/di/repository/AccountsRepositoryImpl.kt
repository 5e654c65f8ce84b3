package br.gov.obletor.habitacao.data.after_sales.sidec.di.repository

import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountResponse
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountsRequest
import br.gov.obletor.habitacao.data.after_sales.sidec.remote.AccountsService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.domain.facade.AppFacade
import xc.d_2

class AccountsRepositoryImpl(private val service: AccountsService) : BaseRepository(null), AccountsRepository {

    override fun getAccounts(query: AccountsRequest.Query): d_2<AccountResponse.Main> =
        fd.a_2<AccountResponse.Main> { emitter ->
            service.getAccounts(query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b({ request: CallBackRequest ->
                    val code = request.response?.status ?: 0
                    // Missing response or body defaults to code 0 and an empty string, so a null
                    // response never takes the 400 branch.
                    val body = request.response?.responseText ?: ""
                    if (code == 400) {
                        // Business errors come back as a Main holding the error message
                        val main = AppFacade.getInstance()?.gson?.b(body, AccountResponse.Main::class.java)
                        emitter.a(getErrorObject(code, main?.businessError?.message))
                    } else {
                        val response = request.response
                        if (response != null) {
                            // Codes without a body are answered with an empty Main
                            val emptyBody = listOf(204).any { it == response.status } && try {
                                emitter.b(AccountResponse.Main::class.java.newInstance())
                                true
                            } catch (e: Exception) {
                                false
                            }
                            if (!emptyBody) {
                                handleCallback(request, emitter, response, false)
                            }
                        } else {
                            // No response and no 400 code means there is nothing to inspect, so a
                            // bare Throwable is emitted.
                            emitter.a(Throwable())
                        }
                    }
                }, { error: Throwable ->
                    emitter.a(error)
                })
        }
}
