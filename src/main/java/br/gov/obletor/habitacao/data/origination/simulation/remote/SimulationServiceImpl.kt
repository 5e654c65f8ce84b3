/*
 * Builds one InputRequest for each of the three simulator endpoints and passes it to the inherited
 * service's executeRequest, together with the KType of the success body and the ErrorResponse
 * class, so each call returns the raw CallBackRequest envelope. The companion composes every path
 * by string interpolation from a shared prefix. Query objects travel as request parameters through
 * serializeToMap, while the simulation body travels as JSON through serializeToJson.
 */
package br.gov.obletor.habitacao.data.origination.simulation.remote

import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsResponse
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class SimulationServiceImpl : BaseRemoteService(MobileFirstService()), SimulationService {

    /**
     * Paths nest by interpolation, so PERFORM_SIMULATION resolves to ADAPTER followed by
     * "/simulacoes/v2/simular". Changing ADAPTER_PREFIX moves every endpoint, and changing ADAPTER
     * moves only simulate and products.
     */
    companion object {
        private const val ADAPTER_PREFIX = "/adapters"
        private const val ADAPTER = "$ADAPTER_PREFIX/Apphabitacao_simulador_v2_0_0_ra"
        private const val BASE_URL_V2 = "$ADAPTER/simulacoes/v2"
        private const val PERFORM_SIMULATION = "$BASE_URL_V2/simular"
        private const val GET_PRODUCTS = "$BASE_URL_V2/produtos"

        /**
         * The link endpoint uses its own adapter and shares only ADAPTER_PREFIX with the other two
         * calls.
         */
        private const val LINK_SIMULATION_ADAPTER =
            "$ADAPTER_PREFIX/Apphabitacao_vincula_simulacao_v1_0_0_ra"
        private const val LINK_SIMULATION =
            "$LINK_SIMULATION_ADAPTER/simulador/vinculaProposta"
    }

    /**
     * Sent as a PUT that carries the query only as parameters, with no body. The success type is
     * plain Any, so no particular body shape is expected back.
     */
    override fun linkSimulationToProposal(query: SimulationRequest.Query): Single<CallBackRequest<Any, ErrorResponse>> {
        val req = InputRequest.Builder()
            .forPath(LINK_SIMULATION)
            .withJsonHeader()
            .withParameters(query.serializeToMap())
            .withRequisitionType(RequestType.PUT)
            .createWithDefaultScope()

        return service.executeRequest(
            req,
            Any::class.createType(),
            ErrorResponse::class
        )
    }

    /**
     * Sent as a POST whose JSON body comes from serializeToJson. It is the only call here that
     * sends a body.
     */
    override fun performSimulation(body: SimulationRequest.Body): Single<CallBackRequest<SimulationResponse.Main, ErrorResponse>> {
        val req = InputRequest.Builder()
            .forPath(PERFORM_SIMULATION)
            .withJsonHeader()
            .withRequisitionType(RequestType.POST)
            .withBody(body.serializeToJson())
            .createWithDefaultScope()

        return service.executeRequest(
            req,
            SimulationResponse.Main::class.createType(),
            ErrorResponse::class
        )
    }

    /**
     * Sent as a GET with the request serialized into parameters and decoded into
     * SimulationProductsResponse.Body.
     */
    override fun getProducts(queryParams: SimulationProductsRequest): Single<CallBackRequest<SimulationProductsResponse.Body, ErrorResponse>> {
        val req = InputRequest.Builder()
            .forPath(GET_PRODUCTS)
            .withJsonHeader()
            .withParameters(queryParams.serializeToMap())
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        return service.executeRequest(
            req,
            SimulationProductsResponse.Body::class.createType(),
            ErrorResponse::class
        )
    }
}
