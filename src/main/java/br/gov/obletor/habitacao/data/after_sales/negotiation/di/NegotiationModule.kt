/*
 * Factory functions that build the negotiation data layer by hand. Call provideNegotiationService
 * first and pass its result into provideNegotiationRepository, because the repository gets its
 * service only through that parameter.
 */
package br.gov.obletor.habitacao.data.after_sales.negotiation.di

import br.gov.obletor.habitacao.data.after_sales.negotiation.remote.NegotiationService
import br.gov.obletor.habitacao.data.after_sales.negotiation.remote.NegotiationServiceImpl
import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepository
import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepositoryImpl

object NegotiationModule {

    fun provideNegotiationService(): NegotiationService {
        // A new instance is made on every call, since nothing here keeps or reuses it.
        return NegotiationServiceImpl()
    }

    fun provideNegotiationRepository(
        service: NegotiationService
    ): NegotiationRepository {
        return NegotiationRepositoryImpl(service)
    }
}
