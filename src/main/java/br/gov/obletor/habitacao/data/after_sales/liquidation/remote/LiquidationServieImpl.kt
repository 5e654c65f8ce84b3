/*
 * Implements the liquidation service by building one InputRequest per call and passing it to the
 * service inherited from BaseRemoteService, which this class builds with a new MobileFirstService.
 * Each method puts the contract id from url into a path template. The simulation sends query
 * parameters with GET, while the boleto and PDF calls send a JSON body with POST. executeRequest
 * then receives the KType of the success model and the ErrorResponse class. Nothing is kept
 * between calls.
 */
package br.gov.obletor.habitacao.data.after_sales.liquidation.remote

import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoResponse
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationResponse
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

class LiquidationServieImpl : BaseRemoteService(MobileFirstService()), LiquidationServie {

    companion object {
        /**
         * All three paths start with this adapter prefix, so changing it moves every endpoint at
         * once.
         */
        private const val ADAPTER = "/adapters/Apphabitacao_liquidacao_v1_1_0_ra"
        /**
         * The %s placeholder takes the contract id through format, so contractId 123 gives
         * /adapters/Apphabitacao_liquidacao_v1_1_0_ra/v3/contratos/123/simular-liquidacao.
         */
        private const val LIQUIDATION_SIMULATION = "$ADAPTER/v3/contratos/%s/simular-liquidacao"
        private const val LIQUIDATION_BOLETO = "$ADAPTER/v3/contratos/%s/gerar-boleto-liquidacao"
        /**
         * This is the boleto path plus /pdf, and that suffix is the only difference between two
         * POSTs that carry an identical body.
         */
        private const val EXPORT_LIQUIDATION_BOLETO = "$ADAPTER/v3/contratos/%s/gerar-boleto-liquidacao/pdf"
    }


    override fun getLiquidationSimulation(
        url: CommonRequest.Url,
        query: LiquidationRequest.Query,
    ): Single<CallBackRequest<LiquidationResponse, ErrorResponse>> {

        // with returns its last expression, so request is the InputRequest that
        // createWithDefaultScope builds after the path, parameters and method are set.
        val request = with(InputRequest.Builder()) {
            forPath(LIQUIDATION_SIMULATION.format(url.contractId))
            // The simulation sends its inputs as serialized parameters instead of a body, matching
            // the GET set on the next line.
            withParameters(query.serializeToMap())
            withRequisitionType(RequestType.GET)
            createWithDefaultScope()
        }

        // createType turns the model class into the KType that executeRequest expects for the
        // success body, while failures are typed by the ErrorResponse class.
        return service.executeRequest(
            inputRequest = request,
            successType = LiquidationResponse::class.createType(),
            errorClass = ErrorResponse::class
        )
    }

    override fun getLiquidationBoleto(
        url: CommonRequest.Url,
        body: LiquidationBoletoRequest.Body,
    ): Single<CallBackRequest<LiquidationBoletoResponse.Response, ErrorResponse>> {

        val request = with(InputRequest.Builder()) {
            forPath(LIQUIDATION_BOLETO.format(url.contractId))
            // The body is serialized to JSON here, and exportLiquidationBoletoToPdf repeats the
            // same step on the same body type.
            withBody(body.serializeToJson())
            withRequisitionType(RequestType.POST)
            createWithDefaultScope()
        }

        return service.executeRequest(
            inputRequest = request,
            successType = LiquidationBoletoResponse.Response::class.createType(),
            errorClass = ErrorResponse::class
        )
    }

    override fun exportLiquidationBoletoToPdf(
        url: CommonRequest.Url,
        body: LiquidationBoletoRequest.Body,
    ): Single<CallBackRequest<ExportDocumentResponse, ErrorResponse>> {

        val request = with(InputRequest.Builder()) {
            forPath(EXPORT_LIQUIDATION_BOLETO.format(url.contractId))
            withBody(body.serializeToJson())
            withRequisitionType(RequestType.POST)
            createWithDefaultScope()

        }

        return service.executeRequest(
            inputRequest = request,
            successType = ExportDocumentResponse::class.createType(),
            errorClass = ErrorResponse::class
        )
    }
}
