/*
 * Loads a proposal's terms checklist, submits the main buyer's acceptance and caches which
 * participants still have pending terms. Each network call subscribes on the IO scheduler and
 * delivers on the main thread. It then posts a DataState success or error to its own LiveData.
 * Every subscription is added to a shared CompositeDisposable that onCleared clears. The pendency
 * cache is stored as JSON in preferences, keyed by proposal number.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.CheckListTermsRequest
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.UpdateOnlineProposalRequest
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepository
import br.gov.obletor.habitacao.domain.facade.AppFacade
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.model.ParticipantTermsPendencyModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class TermsAcceptancesOnlineProposalViewModel(
    private val repository: TermsAcceptancesRepository,
    private val prefsRepository: PrefsRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val listTermsLiveData = MutableLiveData<DataState<CheckListResponse.Checklist>>()
    val listTermsAfterAcceptedLiveData = MutableLiveData<DataState<CheckListResponse.Checklist>>()
    val putTermsRequestedLiveData = MutableLiveData<DataState<Boolean>>()

    fun acceptTerms(body: CheckListResponse.Body?) {
        repository.putTerms(createBody(body))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A success carries only true, and the server response itself is not kept.
                putTermsRequestedLiveData.setValue(DataState.Success(true))
            }, {
                putTermsRequestedLiveData.setValue(DataState.Error(it))
            }).also { disposables.add(it) }
    }

    fun getListTerms(proposalNumber: String?) {
        repository.getProposalTerms(CommonRequest.Url(proposalNumber = proposalNumber), CheckListTermsRequest.Query())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                listTermsLiveData.setValue(DataState.Success(it))
            }, {
                listTermsLiveData.setValue(DataState.Error(it))
            }).also { disposables.add(it) }
    }

    /**
     * Sends the same request as getListTerms but posts to a separate LiveData, so a reload after
     * acceptance reaches different observers than the first load.
     */
    fun getListTermsAfterAccepted(proposalNumber: String?) {
        repository.getProposalTerms(CommonRequest.Url(proposalNumber = proposalNumber), CheckListTermsRequest.Query())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                listTermsAfterAcceptedLiveData.setValue(DataState.Success(it))
            }, {
                listTermsAfterAcceptedLiveData.setValue(DataState.Error(it))
            }).also { disposables.add(it) }
    }

    private fun createBody(checklistResponse: CheckListResponse.Body?): UpdateOnlineProposalRequest.Body {
        // Only the main buyer's terms are included. If the body, the main buyer or the term list
        // is null, terms is null rather than an empty list.
        val terms = checklistResponse?.mainBuyer?.getTermsList()?.map {
            UpdateOnlineProposalRequest.Term(
                termVersion = it.versionTerm,
                termCode = it.termCode,
                statusAccepted = "2",
            )
        }

        // With a null body every field here is null, except the Terms wrapper, which is still
        // created.
        return UpdateOnlineProposalRequest.Body(
            participantCode = checklistResponse?.mainBuyer?.participantCode,
            onlineProposalNumber = checklistResponse?.proposalNumber,
            associationType = checklistResponse?.mainBuyer?.typeAssociation?.toString(),
            terms = UpdateOnlineProposalRequest.Terms(
                terms = terms
            )
        )
    }

    private fun getCacheKey(proposalNumber: String?): String {
        // Proposal "123" gives "123origination.proposal_terms_acceptances_pendency". A null
        // proposal number becomes the text "null" in the key, so all calls with null share one
        // entry.
        return "${proposalNumber}origination.proposal_terms_acceptances_pendency"
    }

    /**
     * Overwrites any earlier list for the same proposal. If AppFacade.instance or its gson is
     * null, null is passed as the stored value.
     */
    fun setPendingTermsCache(proposalNumber: String?, participants: List<String>) {
        prefsRepository.set(
            getCacheKey(proposalNumber),
            AppFacade.instance?.gson
                ?.toJson(
                    ParticipantTermsPendencyModel(
                        participants = participants
                    )
                )
        )
    }

    /**
     * Reads back what setPendingTermsCache stored under the same key, and returns null when
     * AppFacade.instance or its gson is null.
     */
    fun getPendingTermsCache(proposalNumber: String?): ParticipantTermsPendencyModel? {
        return AppFacade.instance?.gson
            ?.fromJson<ParticipantTermsPendencyModel>(
                prefsRepository.get(
                    getCacheKey(proposalNumber),
                    ""
                ), ParticipantTermsPendencyModel::class.java
            )
    }

    override fun onCleared() {
        // Disposes in-flight requests so their callbacks no longer set LiveData after the view
        // model is cleared.
        disposables.clear()
        super.onCleared()
    }
}
