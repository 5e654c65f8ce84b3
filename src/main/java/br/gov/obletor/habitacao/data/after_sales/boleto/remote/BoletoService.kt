/*
 * Declares the remote calls for a contract's boletos: listing installments, generating one or
 * several boletos, issuing a duplicate and exporting a PDF. Each call returns a Single that emits
 * a CallBackRequest typed with its success model and ErrorResponse.
 */
package br.gov.obletor.habitacao.data.after_sales.boleto.remote

import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoListResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoRequest
import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface BoletoService {

    fun getBoletoList(
        url: CommonRequest.Url,
        query: BoletoRequest.Query
    ): Single<CallBackRequest<BoletoListResponse.Main, ErrorResponse>>

    /**
     * multiple defaults to false, which in BoletoServiceImpl selects the single-boleto endpoint.
     * Overriding implementations inherit this default.
     */
    fun generateBoleto(
        url: CommonRequest.Url,
        body: BoletoRequest.Body,
        multiple: Boolean = false
    ): Single<CallBackRequest<BoletoDetailsResponse, ErrorResponse>>


    /**
     * Takes only the URL, so the contract it names is the only input a caller supplies.
     */
    fun getDuplicateTicket(
        url: CommonRequest.Url
    ): Single<CallBackRequest<DuplicateTicketResponse.Data, ErrorResponse>>

    fun exportBoleto(
        url: CommonRequest.Url,
        body: BoletoRequest.Body,
        multiple: Boolean = false
    ): Single<CallBackRequest<ExportDocumentResponse, ErrorResponse>>

}
