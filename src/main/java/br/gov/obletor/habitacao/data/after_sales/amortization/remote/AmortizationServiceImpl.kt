/*
 * Implements the amortization calls by building one POST InputRequest per call and handing it to
 * the inherited executeRequest. Each method fills a companion path template with
 * urlParams.contractId and serializes the body to JSON. It passes the success type as a KType
 * built with kotlin-reflect and ErrorResponse as a KClass, so either outcome can be deserialized
 * into a CallBackRequest. The three methods differ only in their path and response type.
 */
package br.gov.obletor.habitacao.data.after_sales.amortization.remote

import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationBoletoResponse
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationRequest
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationSimulationResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

/**
 * The service member used below is not declared in this class, so it comes from BaseRemoteService,
 * which receives a new MobileFirstService instance here.
 */
class AmortizationServiceImpl : BaseRemoteService(MobileFirstService()),
    AmortizationService {

    override fun exportAmortizationBoletoToPdf(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): Single<CallBackRequest<ExportDocumentResponse, ErrorResponse>> {
        // For a contractId of 123, the path becomes
        // /adapters/Apphabitacao_amortizacao_v1_1_0_ra/amortizacao/123/gerar-boleto-amortizacao/pdf.
        return service.executeRequest(
            InputRequest.Builder()
                .forPath(EXPORT_BOLETO_URL.format(urlParams.contractId))
                .withBody(body.serializeToJson())
                .withRequisitionType(RequestType.POST).createWithDefaultScope(),
            ExportDocumentResponse::class.createType(),
            ErrorResponse::class
        )
    }

    override fun getAmortizationBoleto(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): Single<CallBackRequest<AmortizationBoletoResponse, ErrorResponse>> {
        return service.executeRequest(
            InputRequest.Builder()
                .forPath(GENERATE_BOLETO_URL.format(urlParams.contractId))
                .withBody(body.serializeToJson())
                .withRequisitionType(RequestType.POST).createWithDefaultScope(),
            AmortizationBoletoResponse::class.createType(),
            ErrorResponse::class
        )
    }

    override fun simulateAmortization(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): Single<CallBackRequest<AmortizationSimulationResponse, ErrorResponse>> {
        return service.executeRequest(
            InputRequest.Builder()
                .forPath(SIMULATION_URL.format(urlParams.contractId))
                .withBody(body.serializeToJson())
                .withRequisitionType(RequestType.POST).createWithDefaultScope(),
            AmortizationSimulationResponse::class.createType(),
            ErrorResponse::class
        )
    }

    companion object {

        /**
         * Common prefix for every path below; changing it moves all three endpoints together.
         */
        private const val ADAPTER = "/adapters/Apphabitacao_amortizacao_v1_1_0_ra"

        private const val SIMULATION_URL = "$ADAPTER/amortizacao/%s/simular-amortizacao"
        /**
         * EXPORT_BOLETO_URL repeats this path plus /pdf as its own literal, so renaming this
         * segment does not update the export path.
         */
        private const val GENERATE_BOLETO_URL = "$ADAPTER/amortizacao/%s/gerar-boleto-amortizacao"
        private const val EXPORT_BOLETO_URL = "$ADAPTER/amortizacao/%s/gerar-boleto-amortizacao/pdf"
    }
}
