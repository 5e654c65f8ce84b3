package br.gov.obletor.habitacao.data.origination.simulation.remote

import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsResponse
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse
import xc.d_2

/**
 * Remote calls for the simulator. Each returns the raw CallBackRequest, typed with its success
 * body and ErrorResponse, wrapped in d_2. SimulationRepositoryImpl unwraps them.
 */
interface SimulationService {
    fun linkSimulationToProposal(query: SimulationRequest.Query): d_2<CallBackRequest<Any, ErrorResponse>>
    fun performSimulation(body: SimulationRequest.Body): d_2<CallBackRequest<SimulationResponse.Main, ErrorResponse>>
    fun getProducts(queryParams: SimulationProductsRequest): d_2<CallBackRequest<SimulationProductsResponse.Body, ErrorResponse>>
}
