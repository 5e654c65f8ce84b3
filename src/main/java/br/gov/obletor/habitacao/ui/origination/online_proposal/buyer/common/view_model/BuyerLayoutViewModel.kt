/*
 * Keeps state shared by the buyer views in a ViewModel: nullable fields and a list that start
 * empty, plus LiveData for the proposal and for alerts.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.origination.participants.model.CommonParticipant
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel

class BuyerLayoutViewModel : ViewModel() {

    var participant: CommonParticipant? = null
    var proposalPendencyModel: ProposalPendencyModel? = null
    var proposalLiveData: MutableLiveData<ProposalModel> = MutableLiveData()

    /**
     * Starts as an empty list, not null, so readers can iterate before anything is assigned.
     */
    var buyersList: List<ParticipantsResponse.ParticipantItem> = emptyList()
    /**
     * Typed Any, so observers get no typed payload and can only treat a post as a signal or cast
     * it.
     */
    var showAlertLiveData: MutableLiveData<Any> = MutableLiveData()

}
