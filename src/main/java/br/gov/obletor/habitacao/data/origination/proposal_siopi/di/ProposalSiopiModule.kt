/*
 * Wires the follow-up chain by hand. The service has to be built first, because provideRepository
 * takes it as an argument and wraps it in ProposalSiopiRepositoryImpl.
 */
package br.gov.obletor.habitacao.data.origination.proposal_siopi.di

import br.gov.obletor.habitacao.data.origination.proposal_siopi.remote.ProposalSiopiService
import br.gov.obletor.habitacao.data.origination.proposal_siopi.remote.ProposalSiopiServiceImpl
import br.gov.obletor.habitacao.data.origination.proposal_siopi.repository.ProposalSiopiRepository
import br.gov.obletor.habitacao.data.origination.proposal_siopi.repository.ProposalSiopiRepositoryImpl

object ProposalSiopiModule {
    /**
     * Returns a new instance on every call, because nothing is cached here.
     */
    fun provideService(): ProposalSiopiService {
        return ProposalSiopiServiceImpl()
    }

    fun provideRepository(
        service: ProposalSiopiService
    ): ProposalSiopiRepository {
        return ProposalSiopiRepositoryImpl(service)
    }
}
