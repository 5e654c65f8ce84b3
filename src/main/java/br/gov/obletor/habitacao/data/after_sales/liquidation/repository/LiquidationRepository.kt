/*
 * Repository contract for liquidation, with the same three operations as the remote service. Each
 * Single emits the success model directly, so a failure reaches the caller as a Single error
 * instead of a CallBackRequest wrapper.
 */
package br.gov.obletor.habitacao.data.after_sales.liquidation.repository

import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoResponse
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import io.reactivex.rxjava3.core.Single

/**
 * As with any Single, each subscription ends with exactly one value or one error, never both.
 */
interface LiquidationRepository {
    fun getLiquidationSimulation(
        url: CommonRequest.Url,
        query: LiquidationRequest.Query,
    ): Single<LiquidationResponse>

    fun getLiquidationBoleto(
        url: CommonRequest.Url,
        body: LiquidationBoletoRequest.Body,
    ): Single<LiquidationBoletoResponse.Response>

    fun exportLiquidationBoletoToPdf(
        url: CommonRequest.Url,
        body: LiquidationBoletoRequest.Body,
    ): Single<ExportDocumentResponse>
}
