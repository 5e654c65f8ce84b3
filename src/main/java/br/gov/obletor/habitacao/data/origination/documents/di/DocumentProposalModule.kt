/*
 * Wires the document proposal layer by hand. A caller gets a service from provideService and
 * passes it to provideRepo, which wraps it in the repository implementation.
 */
package br.gov.obletor.habitacao.data.origination.documents.di

import br.gov.obletor.habitacao.data.origination.documents.remote.DocumentProposalService
import br.gov.obletor.habitacao.data.origination.documents.remote.DocumentProposalServiceImpl
import br.gov.obletor.habitacao.data.origination.documents.repository.DocumentProposalRepository
import br.gov.obletor.habitacao.data.origination.documents.repository.DocumentProposalRepositoryImpl

object DocumentProposalModule {

    fun provideRepo(service: DocumentProposalService): DocumentProposalRepository {
        return DocumentProposalRepositoryImpl(service)
    }

    /**
     * Returns a new implementation on every call, because the module keeps no state.
     */
    fun provideService(): DocumentProposalService {
        return DocumentProposalServiceImpl()
    }
}
