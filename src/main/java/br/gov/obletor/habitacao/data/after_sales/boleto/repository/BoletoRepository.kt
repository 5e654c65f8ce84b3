/*
 * Declares the boleto data operations: listing boletos, generating one, exporting to PDF and
 * fetching a duplicate ticket. Each operation takes a CommonRequest.Url and returns an RxJava
 * Single that emits one result or an error.
 */
package br.gov.obletor.habitacao.data.after_sales.boleto.repository

import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoDetails
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoListResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoRequest
import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import io.reactivex.rxjava3.core.Single

interface BoletoRepository {

    fun getBoletoList(
        url: CommonRequest.Url,
        query: BoletoRequest.Query
    ): Single<BoletoListResponse.Main>

    /**
     * multiple defaults to false here; implementations inherit this default, because Kotlin does
     * not allow an override to redeclare it.
     */
    fun generateBoleto(
        url: CommonRequest.Url,
        body: BoletoRequest.Body,
        multiple: Boolean = false
    ): Single<BoletoDetails>

    fun exportBoletoToPDF(
        url: CommonRequest.Url,
        body: BoletoRequest.Body,
        multiple: Boolean = false
    ): Single<ExportDocumentResponse>

    fun getDuplicateTicket(
        url: CommonRequest.Url
    ): Single<DuplicateTicketResponse.Data>

}
