/*
 * Implements NegotiationService on top of a BaseRemoteService that is constructed with a
 * MobileFirstService, and sends every request through the inherited service. Each method fills a
 * path template with the contract id and sets the request method. The two pause POSTs also attach
 * a JSON body. The method then hands the built InputRequest, the expected success type and the
 * ErrorResponse class to executeRequest and returns its Single unchanged. The class keeps no
 * fields of its own between calls.
 */
package br.gov.obletor.habitacao.data.after_sales.negotiation.remote

import br.gov.obletor.habitacao.data.after_sales.negotiation.model.CancelPartialBreakResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EffectivePauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EligibilityPauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.NegotiationResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.PauseRequest
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.SimulatePauseResponse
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
 * Every call builds an InputRequest from a path template and runs it through service. Only
 * the path, the method, the body and the response type differ between calls.
 */
class NegotiationServiceImpl: BaseRemoteService(MobileFirstService()),NegotiationService {

    companion object {

        /**
         * Prefix shared by all four path templates; each template adds /contratos/, a slot for the
         * contract id and an operation segment.
         */
        private const val ADAPTER =
            "/adapters/Apphabitacao_negociacao_emergencial_v1_0_0_ra"

        /**
         * deleteNegotiation and getNegotiation both use this template, and only the request method
         * tells them apart. String.format fills the single %s, so a contract id of 123 gives
         * ADAPTER/contratos/123/negociacao-emergencial.
         */
        private const val NEGOTIATION = "$ADAPTER/contratos/%s/negociacao-emergencial"

        private const val ELIGIBILITY_PAUSE = "$ADAPTER/contratos/%s/elegibilidade-pausa-estendida"

        private const val SIMULATION_PAUSE = "$ADAPTER/contratos/%s/simular-pausa-estendida"

        private const val EFFECTIVE_PAUSE = "$ADAPTER/contratos/%s/efetivar-pausa-estendida"
    }

    override fun deleteNegotiation(
        pathParams: CommonRequest.Url
    ): Single<CallBackRequest<CancelPartialBreakResponse, ErrorResponse>> {
        // Only contractId is read from pathParams. If it is null, String.format writes the text
        // null into the path instead of failing.
        val inputRequest = InputRequest.Builder()
            .forPath(NEGOTIATION.format(pathParams.contractId))
            .withRequisitionType(RequestType.DELETE)
            .createWithDefaultScope()
        // createType turns the class into a KType with no type arguments, and executeRequest
        // receives it as the success type. ErrorResponse::class gives the type for the error side
        // of the CallBackRequest.
        return service
            .executeRequest(
                inputRequest,
                CancelPartialBreakResponse::class.createType(),
                ErrorResponse::class
            )
    }

    override fun getEligibilityPause(
        pathParams: CommonRequest.Url
    ): Single<CallBackRequest<EligibilityPauseResponse, ErrorResponse>> {
        // This is a GET on its own path segment with no body. Eligibility is read apart from the
        // simulation and effective-pause calls.
        val inputRequest = InputRequest.Builder()
            .forPath(ELIGIBILITY_PAUSE.format(pathParams.contractId))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return service
            .executeRequest(
                inputRequest,
                EligibilityPauseResponse::class.createType(),
                ErrorResponse::class
            )
    }

    override fun getNegotiation(
        pathParams: CommonRequest.Url
    ): Single<CallBackRequest<NegotiationResponse, ErrorResponse>> {
        val inputRequest = InputRequest.Builder()
            .forPath(NEGOTIATION.format(pathParams.contractId))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return service
            .executeRequest(
                inputRequest,
                NegotiationResponse::class.createType(),
                ErrorResponse::class
            )
    }

    override fun getSimulationPause(
        pathParams: CommonRequest.Url,
        body: PauseRequest.Body
    ): Single<CallBackRequest<SimulatePauseResponse.Main, ErrorResponse>> {
        // The body is serialized to JSON before it is given to the builder, so the request carries
        // the serialized form rather than the PauseRequest.Body object.
        val inputRequest = InputRequest.Builder()
            .forPath(SIMULATION_PAUSE.format(pathParams.contractId))
            .withBody(body.serializeToJson())
            .withRequisitionType(RequestType.POST)
            .createWithDefaultScope()

       return service
            .executeRequest(
                inputRequest,
                SimulatePauseResponse.Main::class.createType(),
                ErrorResponse::class
            )

    }


    override fun postEffectivePause(
        pathParams: CommonRequest.Url,
        body: PauseRequest.Body
    ): Single<CallBackRequest<EffectivePauseResponse, ErrorResponse>> {
        // This call has the same body handling and POST method as getSimulationPause. Only the
        // last path segment and the response type differ.
        val inputRequest = InputRequest.Builder()
            .forPath(EFFECTIVE_PAUSE.format(pathParams.contractId))
            .withBody(body.serializeToJson())
            .withRequisitionType(RequestType.POST)
            .createWithDefaultScope()
        return service
            .executeRequest(
                inputRequest,
                EffectivePauseResponse::class.createType(),
                ErrorResponse::class
            )
    }

}
