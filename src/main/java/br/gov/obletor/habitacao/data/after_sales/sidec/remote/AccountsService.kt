/*
 * Declares the account list lookup: a query goes in, and a Single emits a CallBackRequest that
 * holds either the parsed AccountResponse.Main or an ErrorResponse.
 */
package br.gov.obletor.habitacao.data.after_sales.sidec.remote

import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountResponse
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountsRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface AccountsService {
    /**
     * Callers must subscribe before any request is made.
     */
    fun getAccounts(query: AccountsRequest.Query): Single<CallBackRequest<AccountResponse.Main, ErrorResponse>>
}
