/*
 * Declares the repository view of the amortization calls, which yields bare response types instead
 * of CallBackRequest wrappers, so failures arrive as Single errors.
 */
package br.gov.obletor.habitacao.data.after_sales.amortization.repository

import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationBoletoResponse
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationRequest
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationSimulationResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import io.reactivex.rxjava3.core.Single

interface AmortizationRepository {

    fun exportAmortizationBoletoToPdf(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): Single<ExportDocumentResponse>

    /**
     * Named simulate here while the service method is simulateAmortization; the implementation
     * maps one to the other.
     */
    fun simulate(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): Single<AmortizationSimulationResponse>

    fun getAmortizationBoleto(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): Single<AmortizationBoletoResponse>

}
