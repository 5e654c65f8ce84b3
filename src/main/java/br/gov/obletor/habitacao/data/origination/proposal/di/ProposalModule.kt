/*
 * Builds the proposal data layer by hand: a caller gets a service from provideService and then
 * passes it into provideRepo, which wraps it in the repository.
 */
package br.gov.obletor.habitacao.data.origination.proposal.di

import br.gov.obletor.habitacao.data.origination.proposal.remote.ProposalService
import br.gov.obletor.habitacao.data.origination.proposal.remote.ProposalServiceImpl
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepositoryImpl

object ProposalModule {

    /**
     * Each call creates a new instance, and nothing here caches it.
     */
    fun provideService(): ProposalService = ProposalServiceImpl()

    fun provideRepo(service: ProposalService): ProposalRepository = ProposalRepositoryImpl(
        service
    )

}
