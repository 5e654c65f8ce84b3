/*
 * Wires the incorporation feature by hand in the same pattern as FgtsRequestsModule, but its
 * functions are named provide rather than provides. Each provideService call builds a new
 * IncorporationServiceImpl, and provideRepository wraps the service it receives.
 */
package br.gov.obletor.habitacao.data.after_sales.incorporation.di

import br.gov.obletor.habitacao.data.after_sales.incorporation.remote.IncorporationService
import br.gov.obletor.habitacao.data.after_sales.incorporation.remote.IncorporationServiceImpl
import br.gov.obletor.habitacao.data.after_sales.incorporation.repository.IncorporationRepository
import br.gov.obletor.habitacao.data.after_sales.incorporation.repository.IncorporationRepositoryImpl

object IncorporationModule {

    fun provideService(): IncorporationService =
        IncorporationServiceImpl()

    fun provideRepository(
        service: IncorporationService
    ): IncorporationRepository =
        IncorporationRepositoryImpl(service)
}
