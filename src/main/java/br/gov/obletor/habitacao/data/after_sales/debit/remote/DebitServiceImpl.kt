/*
 * Implements the debit account calls by building an InputRequest for each one and running it
 * through the inherited service. Every path is a format string whose %s is filled with
 * url.contractId. Each method then sets the body or query and the HTTP method, and
 * createWithDefaultScope builds the request. executeRequest receives the expected success type as
 * a KType made by createType, together with the ErrorResponse class. Beyond the constants, no
 * state is kept between calls.
 */
package br.gov.obletor.habitacao.data.after_sales.debit.remote

import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitRequest
import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitResponse
import br.gov.obletor.habitacao.data.after_sales.debit.model.PrintedBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.debit.model.PrintedBoletoResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

/**
 * The base class is constructed with a new MobileFirstService for every instance of this class.
 */
class DebitServiceImpl : BaseRemoteService(MobileFirstService()), DebitService {

  companion object {
    private const val ADAPTER = "/adapters/Apphabitacao_debitoconta_v1_0_0_ra"
    /**
     * With contractId 42 this formats to the adapter path followed by /contadebito/42/. Get,
     * include, change and delete share it and differ only in HTTP method and payload.
     */
    private const val DEBIT_ACCOUNT_URL = "$ADAPTER/contadebito/%s/"
    /**
     * Uses the same contract segment as the account path plus a fixed suffix; only
     * changePrintedBoletoStatus uses it, with POST.
     */
    private const val PRINTED_BOLETO_URL = "$ADAPTER/contadebito/%s/inibir-envio-boleto"
  }

  override fun changeAccount(
    url: CommonRequest.Url,
    body: DebitRequest
  ): Single<CallBackRequest<Any, ErrorResponse>> {
    val request = InputRequest.Builder()
      .forPath(DEBIT_ACCOUNT_URL.format(url.contractId))
      .withBody(body.serializeToJson())
      .withRequisitionType(RequestType.PUT)
      .createWithDefaultScope()
    return service.executeRequest(request, Any::class.createType(), ErrorResponse::class)
  }

  override fun changePrintedBoletoStatus(
    url: CommonRequest.Url,
    body: PrintedBoletoRequest.Body
  ): Single<CallBackRequest<PrintedBoletoResponse.Response, ErrorResponse>> {
    val request = InputRequest.Builder()
      .forPath(PRINTED_BOLETO_URL.format(url.contractId))
      .withBody(body.serializeToJson())
      .withRequisitionType(RequestType.POST)
      .createWithDefaultScope()
    return service.executeRequest(request, PrintedBoletoResponse.Response::class.createType(), ErrorResponse::class)
  }

  override fun deleteAccount(
    url: CommonRequest.Url,
    query: DebitRequest
  ): Single<CallBackRequest<Any, ErrorResponse>> {
    // DELETE carries the DebitRequest as query parameters from serializeToMap instead of as a JSON
    // body.
    val request = InputRequest.Builder()
      .forPath(DEBIT_ACCOUNT_URL.format(url.contractId))
      .withParameters(query.serializeToMap())
      .withRequisitionType(RequestType.DELETE)
      .createWithDefaultScope()
    return service.executeRequest(request, Any::class.createType(), ErrorResponse::class)
  }

  override fun getAccount(
    url: CommonRequest.Url
  ): Single<CallBackRequest<DebitResponse, ErrorResponse>> {
    // GET sends neither a body nor parameters; only the contract id in the path selects the
    // account.
    val request = InputRequest.Builder()
      .forPath(DEBIT_ACCOUNT_URL.format(url.contractId))
      .withRequisitionType(RequestType.GET)
      .createWithDefaultScope()
    return service.executeRequest(request, DebitResponse::class.createType(), ErrorResponse::class)
  }

  override fun includeAccount(
    url: CommonRequest.Url,
    body: DebitRequest
  ): Single<CallBackRequest<Any, ErrorResponse>> {
    val request = InputRequest.Builder()
      .forPath(DEBIT_ACCOUNT_URL.format(url.contractId))
      .withBody(body.serializeToJson())
      .withRequisitionType(RequestType.POST)
      .createWithDefaultScope()
    return service.executeRequest(request, Any::class.createType(), ErrorResponse::class)
  }
}
