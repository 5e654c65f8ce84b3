package br.gov.obletor.habitacao.data.origination.simulation.remote

import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsResponse
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse
import io.reactivex.rxjava3.core.Single

/**
 * Remote calls for the simulator. Each returns the raw CallBackRequest, typed with its success
 * body and ErrorResponse, wrapped in Single. SimulationRepositoryImpl unwraps them.
 */
interface SimulationService {
    fun linkSimulationToProposal(query: SimulationRequest.Query): Single<CallBackRequest<Any, ErrorResponse>>
    fun performSimulation(body: SimulationRequest.Body): Single<CallBackRequest<SimulationResponse.Main, ErrorResponse>>
    fun getProducts(queryParams: SimulationProductsRequest): Single<CallBackRequest<SimulationProductsResponse.Body, ErrorResponse>>
}
