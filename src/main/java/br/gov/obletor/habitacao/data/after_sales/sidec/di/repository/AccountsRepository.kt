/*
 * Declares the accounts lookup: a Query holding a cpf goes in, and one AccountResponse.Main or an
 * error comes out.
 */
package br.gov.obletor.habitacao.data.after_sales.sidec.di.repository

import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountResponse
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountsRequest
import io.reactivex.rxjava3.core.Single

interface AccountsRepository {
    fun getAccounts(query: AccountsRequest.Query): Single<AccountResponse.Main>
}
