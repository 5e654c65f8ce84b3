/*
 * Sends or validates an online proposal through the repository and reports each outcome as a
 * DataState in one of two LiveData streams. Each call builds its request from the proposal number
 * and runs it on the IO scheduler. The result is delivered on the main thread, where the matching
 * handler posts DataState.Success or DataState.Error. Every subscription goes into one
 * CompositeDisposable. onCleared disposes it, so no result arrives after the ViewModel is gone.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.origination.constants.ReasonProposalChangeEnum
import br.gov.obletor.habitacao.data.origination.constants.ValidationTypeIndicator
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalUpdateRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProposalSendViewModel(private val repository: ProposalRepository) : ViewModel() {

    private val proposalSendLiveData = MutableLiveData<DataState<Boolean>>()
    private val proposalValidationLiveData = MutableLiveData<DataState<ProposalValidateResponse.Validation?>>()
    private val disposables = CompositeDisposable()

    /**
     * Returns the MutableLiveData itself, so callers can both observe it and set its value.
     */
    fun getProposalSendLiveData() = proposalSendLiveData
    
    fun getProposalValidationLiveData() = proposalValidationLiveData

    /**
     * updateCache = true is passed so the repository also updates its cached copy of the proposal
     * along with the request.
     */
    fun sendProposal(proposalNumber: String?, justification: String?) {
        repository.updateProposal(
            CommonRequest.Url(proposalNumber = proposalNumber),
            ProposalUpdateRequest.Body(
                onlineProposal = ProposalUpdateRequest.OnlineProposal(
                    changeReason = ReasonProposalChangeEnum.SEND.value,
                    justification = justification
                )
            ),
            updateCache = true
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(::onSendProposalSuccess, ::onSendProposalError).let(disposables::add)
    }

    /**
     * The response body is ignored, and any successful completion is reported as Success(true).
     */
    private fun onSendProposalSuccess(response: Any) {
        proposalSendLiveData.value = DataState.Success(true)
    }

    private fun onSendProposalError(error: Throwable) {
        proposalSendLiveData.value = DataState.Error(error)
    }

    fun validate(proposalNumber: String?) {
        val url = CommonRequest.Url(proposalNumber = proposalNumber)
        // The query repeats the proposal number and adds the value of the UPDATED validation type
        // indicator.
        val query = ProposalValidateRequest.Query(proposalNumber, ValidationTypeIndicator.UPDATED.value)

        repository.validate(
            url,
            query
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            ::onValidateSuccess,
            ::onValidateError
        ).let(disposables::add)
    }

    private fun onValidateSuccess(response: ProposalValidateResponse.Main) {
        // The stream's type allows a null validation, so observers need to handle Success(null).
        proposalValidationLiveData.value = DataState.Success(response.validation)
    }

    private fun onValidateError(e: Throwable) {
        proposalValidationLiveData.value = DataState.Error(e)
    }

    override fun onCleared() {
        // Disposing before super cancels in-flight requests, so their handlers never set LiveData
        // on a cleared ViewModel.
        disposables.dispose()
        super.onCleared()
    }
}
