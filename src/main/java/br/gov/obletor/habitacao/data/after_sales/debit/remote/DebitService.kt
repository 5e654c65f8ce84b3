/*
 * Declares the remote calls for a contract's debit account: reading, adding, changing and deleting
 * it, and changing the printed boleto status. Each call takes a CommonRequest.Url and returns a
 * Single of CallBackRequest that pairs the typed success body with ErrorResponse. The write calls
 * type their success as Any.
 */
package br.gov.obletor.habitacao.data.after_sales.debit.remote

import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitRequest
import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitResponse
import br.gov.obletor.habitacao.data.after_sales.debit.model.PrintedBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.debit.model.PrintedBoletoResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface DebitService {

  fun getAccount(
    url: CommonRequest.Url
  ): Single<CallBackRequest<DebitResponse, ErrorResponse>>

  fun includeAccount(
    url: CommonRequest.Url,
    body: DebitRequest
  ): Single<CallBackRequest<Any, ErrorResponse>>

  fun changeAccount(
    url: CommonRequest.Url,
    body: DebitRequest
  ): Single<CallBackRequest<Any, ErrorResponse>>

  /**
   * In the shown implementation the DebitRequest is sent as query parameters, not as a body.
   */
  fun deleteAccount(
    url: CommonRequest.Url,
    query: DebitRequest
  ): Single<CallBackRequest<Any, ErrorResponse>>

  fun changePrintedBoletoStatus(
    url: CommonRequest.Url,
    body: PrintedBoletoRequest.Body
  ): Single<CallBackRequest<PrintedBoletoResponse.Response, ErrorResponse>>
}
