/*
 * Builds a HomeViewModel from the proposal repository and the contract repository, in that order.
 */
package br.gov.obletor.habitacao.ui.app.home.home.di

import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository
import br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeViewModel

object HomeModule {

    fun provideViewModel(
        repository: ProposalRepository,
        contractRepository: ContractRepository,
        repositoryShared: PrefsRepository
    ): HomeViewModel {
        // Argument order matters: the proposal repository comes first, then the contract
        // repository.
        return HomeViewModel(repository, contractRepository)
    }
}
