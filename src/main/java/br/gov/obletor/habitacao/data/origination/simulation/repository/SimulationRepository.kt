/*
 * Sets the contract the simulation flow uses: each call yields only its success value as a Single,
 * without the CallBackRequest envelope that SimulationService returns.
 */
package br.gov.obletor.habitacao.data.origination.simulation.repository

import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsResponse
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse
import io.reactivex.rxjava3.core.Single

interface SimulationRepository {
    fun getSimulationProducts(queryParams: SimulationProductsRequest): Single<SimulationProductsResponse.Body>
    /**
     * In SimulationRepositoryImpl, a 200 or 204 reply here yields a fresh Any instead of a parsed
     * body.
     */
    fun linkSimulationToProposal(query: SimulationRequest.Query): Single<Any>
    fun performSimulation(body: SimulationRequest.Body): Single<SimulationResponse.Main>
}
