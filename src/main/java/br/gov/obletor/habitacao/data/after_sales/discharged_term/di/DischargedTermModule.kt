/*
 * Wires the discharged-term data layer by hand: a service is created first and then passed into
 * the repository implementation, so callers must build the service before the repository.
 */
package br.gov.obletor.habitacao.data.after_sales.discharged_term.di

import br.gov.obletor.habitacao.data.after_sales.discharged_term.remote.DischargedTermService
import br.gov.obletor.habitacao.data.after_sales.discharged_term.remote.DischargedTermServiceImpl
import br.gov.obletor.habitacao.data.after_sales.discharged_term.repository.DischargedTermRepository
import br.gov.obletor.habitacao.data.after_sales.discharged_term.repository.DischargedTermRepositoryImpl

object DischargedTermModule {

    fun provideDischargedTermService(): DischargedTermService = DischargedTermServiceImpl()

    /**
     * Takes any DischargedTermService, so a test double can stand in for the concrete
     * implementation.
     */
    fun provideDischargedTermRepository(service: DischargedTermService): DischargedTermRepository =
        DischargedTermRepositoryImpl(service)
}
