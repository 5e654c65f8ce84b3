/*
 * Declares the three POST amortization calls for a contract. Each takes URL parameters and a
 * request body and returns a Single of CallBackRequest, which carries either the typed response or
 * an ErrorResponse.
 */
package br.gov.obletor.habitacao.data.after_sales.amortization.remote

import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationBoletoResponse
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationRequest
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationSimulationResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface AmortizationService {

    /**
     * Requests a PDF export of the amortization boleto; the result type is the shared
     * ExportDocumentResponse.
     */
    fun exportAmortizationBoletoToPdf(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): Single<CallBackRequest<ExportDocumentResponse, ErrorResponse>>

    fun getAmortizationBoleto(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): Single<CallBackRequest<AmortizationBoletoResponse, ErrorResponse>>

    /**
     * Takes the same inputs as the two boleto calls, so one body can drive both simulation and
     * generation.
     */
    fun simulateAmortization(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): Single<CallBackRequest<AmortizationSimulationResponse, ErrorResponse>>
}
