/*
 * Declares the remote calls of the liquidation flow for one contract: simulating a liquidation,
 * generating the liquidation boleto and exporting that boleto as a PDF. Each call returns a Single
 * of CallBackRequest, which pairs the typed success model with ErrorResponse, so callers unwrap
 * the result themselves.
 */
package br.gov.obletor.habitacao.data.after_sales.liquidation.remote

import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoResponse
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface LiquidationServie {

    fun getLiquidationSimulation(
        url: CommonRequest.Url,
        query: LiquidationRequest.Query,
    ): Single<CallBackRequest<LiquidationResponse, ErrorResponse>>

    /**
     * The boleto call and the PDF export take the same body type, so one built body can serve both
     * calls.
     */
    fun getLiquidationBoleto(
        url: CommonRequest.Url,
        body: LiquidationBoletoRequest.Body,
    ): Single<CallBackRequest<LiquidationBoletoResponse.Response, ErrorResponse>>

    fun exportLiquidationBoletoToPdf(
        url: CommonRequest.Url,
        body: LiquidationBoletoRequest.Body,
    ): Single<CallBackRequest<ExportDocumentResponse, ErrorResponse>>
}
