/*
 * Runs participant operations on a proposal (list, detail, create, update and delete) through the
 * repository and publishes each outcome as a DataState on its own LiveData. Each method builds a
 * query from the proposal number and, where needed, the participant code, runs the repository call
 * on the io scheduler and delivers the result on the main thread. Success and failure go to the
 * same LiveData, so an observer tells them apart by the DataState variant. Update and delete
 * report only Success(true), not a server body, and a successful update can also record the BUYER
 * step's pendency validation in the inherited cache.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model

import androidx.lifecycle.MutableLiveData

import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.data.origination.constants.GrupoPapelEnum
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsDetailsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepository
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalValidationViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Extends ProposalValidationViewModel, which takes the prefs repository and supplies the
 * savePendencyValidationCache used after updates.
 */
class BuyerViewModel constructor(
    private val repository: ParticipantsRepository,
    repositoryPrefs: PrefsRepository
) : ProposalValidationViewModel(repositoryPrefs) {

    /**
     * Holds the list result; Success wraps the whole Participants response and Error wraps the
     * thrown cause.
     */
    val participantsLiveData = MutableLiveData<
            DataState<ParticipantsResponse.Participants>
            >()

    val participantsDetailsLiveData = MutableLiveData<
            DataState<ParticipantsResponse.ParticipantItem>
            >()

    val participantCreateLiveData = MutableLiveData<
            DataState<ParticipantsResponse.ParticipantItem>
            >()

    val participantUpdateLiveData = MutableLiveData<DataState<Boolean>>()

    val participantDeleteLiveData = MutableLiveData<DataState<Boolean>>()

    /**
     * Asks only for participants with the COMPRADOR role value; a null proposal number goes into
     * the query unchanged.
     */
    fun getParticipants(
        proposalNumber: String?
    ) {
        val query = ParticipantsRequest.Query(
            number = proposalNumber,
            role = GrupoPapelEnum.COMPRADOR.value
        )

        repository.getParticipants(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { participantsLiveData.setValue(DataState.Success(it)) },
                { participantsLiveData.setValue(DataState.Error(it)) }
            )
    }

    /**
     * The participant id is sent as the query's participantCode, and the single item found lands
     * in participantsDetailsLiveData.
     */
    fun getParticipantDetail(
        proposalNumber: String?,
        participantId: String?
    ) {
        val query = ParticipantsDetailsRequest.Query(
            proposalNumber = proposalNumber,
            participantCode = participantId
        )

        repository.getParticipantDetail(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { participantsDetailsLiveData.setValue(DataState.Success(it)) },
                { participantsDetailsLiveData.setValue(DataState.Error(it)) }
            )
    }

    /**
     * The proposal number travels in the query and the participant data as a separate body;
     * observers receive the created item that the repository returns.
     */
    fun createParticipant(
        proposalNumber: String?,
        participantModel: ParticipantRequest.Main
    ) {
        val participantQuery = ParticipantRequest.Query(
            proposalNumber = proposalNumber
        )

        repository.createParticipant(participantQuery, participantModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { participantCreateLiveData.setValue(DataState.Success(it)) },
                { participantCreateLiveData.setValue(DataState.Error(it)) }
            )
    }

    fun updateParticipant(
        proposalNumber: String?,
        participantId: String?,
        participantModel: ParticipantRequest.Main,
        stepIsPending: Boolean?
    ) {
        val participantQuery = ParticipantRequest.Query(
            proposalNumber = proposalNumber,
            participantCode = participantId
        )

        repository.updateParticipant(participantQuery, participantModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only an explicit true writes the cache, so null and false both skip it; the
                    // write happens before observers are told of success.
                    if (stepIsPending == true) {
                        savePendencyValidationCache(
                            proposalNumber,
                            OnlineProposalStepEnum.BUYER
                        )
                    }
                    participantUpdateLiveData.setValue(DataState.Success(true))
                },
                { participantUpdateLiveData.setValue(DataState.Error(it)) }
            )
    }

    /**
     * Takes participantId before proposalNumber, the reverse of the other methods, so callers must
     * keep the argument order straight.
     */
    fun deleteParticipant(
        participantId: String?,
        proposalNumber: String?
    ) {
        val participantQuery = ParticipantRequest.Query(
            proposalNumber = proposalNumber,
            participantCode = participantId
        )

        repository.deleteParticipant(participantQuery)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { participantDeleteLiveData.setValue(DataState.Success(true)) },
                { participantDeleteLiveData.setValue(DataState.Error(it)) }
            )
    }

}
