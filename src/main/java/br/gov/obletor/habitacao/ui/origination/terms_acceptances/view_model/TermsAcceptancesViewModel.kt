/*
 * Loads a client's terms checklist and submits one participant's term acceptances. Each repository
 * call runs on the IO scheduler and delivers its result on the main thread. Results reach the UI
 * as DataState Success or Error through two LiveData fields. Every subscription goes into one
 * CompositeDisposable, which is cleared together with the ViewModel.
 */
package br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.CheckListTermsRequest
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.UpdateOnlineProposalRequest
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TermsAcceptancesViewModel (private val repository: TermsAcceptancesRepository) : ViewModel(){

    private val disposables = CompositeDisposable()

    val listTermsLiveData: MutableLiveData<DataState<AcceptedSituationResponse.Main>> = MutableLiveData()
    val putTermsRequestedLiveData: MutableLiveData<DataState<Boolean>> = MutableLiveData()

    /**
     * The nullable CPF goes into the request path unchanged, and each call starts a new request.
     */
    fun getListTerms(cpfClient: String?){
        repository.getListTerms(CheckListTermsRequest.Path(cpfClient))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    listTermsLiveData.value = DataState.Success(response)
                }, { error ->
                    listTermsLiveData.value = DataState.Error(error)
                }
            ).also { disposables.add(it) }
    }

    fun putTerms(participantCode: Long?, participantTermsDetail: AcceptedSituationResponse.Main){
        repository.putTerms(participantFilter(participantCode, participantTermsDetail))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Nothing from the response is used, so success is always published as
                    // Success(true).
                    putTermsRequestedLiveData.value = DataState.Success(true)
                }, { error ->
                    putTermsRequestedLiveData.value = DataState.Error(error)
                }
            ).also { disposables.add(it) }
    }

    /**
     * Picks the participants whose code equals participantCode and uses only the first one. A null
     * checklist or no match gives an empty list, and first() then throws NoSuchElementException.
     * This runs in putTerms before subscribeOn, so the exception reaches the caller rather than
     * putTermsRequestedLiveData.
     */
    private fun participantFilter(participantCode: Long?, participantTermsDetail: AcceptedSituationResponse.Main): UpdateOnlineProposalRequest.Body = (participantTermsDetail.checklist?.participant?.participants?.filter {
        participantCode == it.participantCode } ?: emptyList()).let { participant ->
            UpdateOnlineProposalRequest.Body(
                participant.first().participantCode,
                participant.first().onlineProposalNumber,
                "1",
                UpdateOnlineProposalRequest.Terms(
                    mutableListOf<UpdateOnlineProposalRequest.Term>().also { list ->
                        participant.first().terms?.terms?.forEach {
                            // Each of the participant's terms is copied with its version and code
                            // plus a fixed status string; a null terms list gives an empty term
                            // list.
                            list.add(UpdateOnlineProposalRequest.Term(
                                it.termVersion,
                                it.termCode,
                                "2"
                            ))
                        }
                    }
                )
            )
        }

    override fun onCleared() {
        // Disposing the tracked subscriptions stops their callbacks from setting LiveData after
        // the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
