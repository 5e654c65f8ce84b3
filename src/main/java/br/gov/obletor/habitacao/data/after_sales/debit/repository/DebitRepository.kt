/*
 * Declares the debit account operations as seen above DebitService. Each returns a Single of only
 * the success value, because the CallBackRequest wrapper and the status handling are resolved
 * inside the implementation. The write operations emit Any, so their value carries no data.
 */
package br.gov.obletor.habitacao.data.after_sales.debit.repository

import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitRequest
import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitResponse
import br.gov.obletor.habitacao.data.after_sales.debit.model.PrintedBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.debit.model.PrintedBoletoResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import io.reactivex.rxjava3.core.Single

interface DebitRepository {

  fun getAccount(url: CommonRequest.Url): Single<DebitResponse>

  fun includeAccount(url: CommonRequest.Url, body: DebitRequest): Single<Any>

  fun changeAccount(url: CommonRequest.Url, body: DebitRequest): Single<Any>

  fun deleteAccount(url: CommonRequest.Url, query: DebitRequest): Single<Any>

  fun changePrintedBoletoStatus(
    url: CommonRequest.Url,
    body: PrintedBoletoRequest.Body
  ): Single<PrintedBoletoResponse.Response>
}
