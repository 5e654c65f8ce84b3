/*
 * Implements the incorporation calls on the MobileFirstService passed to BaseRemoteService. Each
 * method fills a path template with the contract id and builds an InputRequest with the HTTP
 * method and any body or parameters. It then hands the request to executeRequest together with the
 * expected success type and ErrorResponse. The three calls differ only in path, method, payload
 * and response class.
 */
package br.gov.obletor.habitacao.data.after_sales.incorporation.remote

import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationRequest
import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType

import io.reactivex.rxjava3.core.Single

import kotlin.reflect.full.createType

class IncorporationServiceImpl : BaseRemoteService(MobileFirstService()), IncorporationService {

    companion object {
        private const val ADAPTER = "/adapters/Apphabitacao_contrato_v1_1_0_ra"
        /**
         * The %s is filled with url.contractId, so for contract id 42 the path ends in
         * contratos/42/incorporacoes/elegibilidade.
         */
        private const val ELIGIBILITY_URL = "$ADAPTER/contratos/%s/incorporacoes/elegibilidade"
        /**
         * Shared by performIncorporation (POST with a JSON body) and simulateIncorporation (GET
         * with parameters), so only the method and payload tell the two calls apart.
         */
        private const val INCORPORATION_URL = "$ADAPTER/contratos/%s/incorporacoes"
    }

    override fun getIncorporation(url: CommonRequest.Url): Single<CallBackRequest<IncorporationResponse.Eligibility, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(ELIGIBILITY_URL.format(url.contractId))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        // The success class is passed as a KType built by createType, while the error class is
        // passed as a plain KClass.
        return service.executeRequest(
            request,
            IncorporationResponse.Eligibility::class.createType(),
            ErrorResponse::class
        )
    }

    override fun performIncorporation(
        url: CommonRequest.Url,
        body: IncorporationRequest.Body
    ): Single<CallBackRequest<IncorporationResponse.Boleto, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(INCORPORATION_URL.format(url.contractId))
            .withRequisitionType(RequestType.POST)
            .withBody(body.serializeToJson())
            .createWithDefaultScope()

        return service.executeRequest(
            request,
            IncorporationResponse.Boleto::class.createType(),
            ErrorResponse::class
        )
    }

    override fun simulateIncorporation(url: CommonRequest.Url, queryParams: IncorporationRequest.Query): Single<CallBackRequest<IncorporationResponse.Simulation, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(INCORPORATION_URL.format(url.contractId))
            .withRequisitionType(RequestType.GET)
            .withParameters(queryParams.serializeToMap())
            .createWithDefaultScope()

        return service.executeRequest(
            request,
            IncorporationResponse.Simulation::class.createType(),
            ErrorResponse::class
        )
    }
}
