/*
 * Sends a proposal-creation request through ProposalRepository and reports the outcome through
 * createdProposalLiveData as a DataState Success or Error. createProposal subscribes on the IO
 * scheduler and delivers results on the main thread. It keeps the subscription in a
 * CompositeDisposable, which onCleared empties.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalCreateResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalRequest
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class OnlineProposalViewModel @Inject constructor(
    private val repository: ProposalRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val createdProposalLiveData =
        MutableLiveData<DataState<ProposalCreateResponse.Body>>()

    private fun onProposalCreated(proposal: ProposalCreateResponse.Body) {
        // postValue may be called from any thread. Here the results already arrive on the main
        // thread through observeOn.
        createdProposalLiveData.postValue(DataState.Success(proposal))
    }

    private fun onProposalFailed(error: Throwable) {
        createdProposalLiveData.postValue(DataState.Error(error))
    }

    fun createProposal(body: ProposalRequest.Body) {
        // Each call starts an independent request. If several calls overlap, whichever finishes
        // last leaves its state in the LiveData.
        repository.createProposal(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onProposalCreated,
                ::onProposalFailed
            ).also { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
