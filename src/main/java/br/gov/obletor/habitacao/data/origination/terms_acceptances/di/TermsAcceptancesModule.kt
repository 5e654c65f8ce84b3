/*
 * Builds the terms-acceptance service and then a repository over it; the service from
 * provideService must be passed to provideRepository.
 */
package br.gov.obletor.habitacao.data.origination.terms_acceptances.di

import br.gov.obletor.habitacao.data.origination.terms_acceptances.remote.TermsAcceptances
import br.gov.obletor.habitacao.data.origination.terms_acceptances.remote.TermsAcceptancesImpl
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepository
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepositoryImpl

object TermsAcceptancesModule {

    /**
     * Creates a new service instance on every call, so a single instance is shared only if the
     * caller keeps and reuses it.
     */
    fun provideService(): TermsAcceptances = TermsAcceptancesImpl()

    fun provideRepository(service: TermsAcceptances): TermsAcceptancesRepository = TermsAcceptancesRepositoryImpl(service)
}
