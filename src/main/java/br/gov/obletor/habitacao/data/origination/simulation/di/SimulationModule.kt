/*
 * Supplies the simulation service and repository by direct construction, making a new instance on
 * each call. The repository takes the service as a parameter, so callers get the service first and
 * pass it in.
 */
package br.gov.obletor.habitacao.data.origination.simulation.di

import br.gov.obletor.habitacao.data.origination.simulation.remote.SimulationService
import br.gov.obletor.habitacao.data.origination.simulation.remote.SimulationServiceImpl
import br.gov.obletor.habitacao.data.origination.simulation.repository.SimulationRepository
import br.gov.obletor.habitacao.data.origination.simulation.repository.SimulationRepositoryImpl

object SimulationModule {

    fun provideService(): SimulationService =
        SimulationServiceImpl()

    fun provideRepository(service: SimulationService): SimulationRepository =
        SimulationRepositoryImpl(service)

}
