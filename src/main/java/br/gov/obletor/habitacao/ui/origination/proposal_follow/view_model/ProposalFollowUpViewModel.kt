/*
 * Fetches a proposal's follow-up data from one of two repositories and publishes the result as a
 * DataState. Both fetch methods wrap the id the same way, subscribe to the repository stream, and
 * write either Success or Error into the same followUpProposalLiveData. Because of that, observers
 * cannot tell which source produced a value. Each subscription is kept in a CompositeDisposable
 * that is cleared with the ViewModel.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFollowResponse
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository
import br.gov.obletor.habitacao.data.origination.proposal_siopi.repository.ProposalSiopiRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProposalFollowUpViewModel(
    private val proposalRepository: ProposalRepository,
    private val proposalSiopiRepository: ProposalSiopiRepository,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val followUpProposalLiveData = MutableLiveData<DataState<ProposalFollowResponse.Data>>()

    fun followUpProposal(proposalId: String?) {
        // The proposal id is sent as the proposalNumber field of the request.
        val requestUrl = CommonRequest.Url(proposalNumber = proposalId)
        proposalRepository.followUpProposal(requestUrl).subscribe(
            { followUpProposalLiveData.value = DataState.Success(it) },
            { followUpProposalLiveData.value = DataState.Error(it) }
        ).also { disposables.add(it) }
    }

    fun followUpProposalSiopi(proposalId: String?) {
        val requestUrl = CommonRequest.Url(proposalNumber = proposalId)
        // This follows the same flow as followUpProposal but sends the request to the Siopi
        // repository, and a null id is passed through unchanged.
        proposalSiopiRepository.followUpProposalSiopi(requestUrl).subscribe(
            { followUpProposalLiveData.value = DataState.Success(it) },
            { followUpProposalLiveData.value = DataState.Error(it) }
        ).also { disposables.add(it) }
    }

    override fun onCleared() {
        // Disposes every pending subscription so that no callback writes to the LiveData after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
