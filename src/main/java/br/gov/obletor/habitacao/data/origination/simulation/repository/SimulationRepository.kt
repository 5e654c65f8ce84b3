package br.gov.obletor.habitacao.data.origination.simulation.repository

import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsResponse
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse
import xc.d_2

/**
 * Gives callers the success body directly. Status handling and unwrapping of CallBackRequest
 * happen in SimulationRepositoryImpl.
 */
interface SimulationRepository {
    fun getSimulationProducts(queryParams: SimulationProductsRequest): d_2<SimulationProductsResponse.Body>
    fun linkSimulationToProposal(query: SimulationRequest.Query): d_2<Any>
    fun performSimulation(body: SimulationRequest.Body): d_2<SimulationResponse.Main>
}
