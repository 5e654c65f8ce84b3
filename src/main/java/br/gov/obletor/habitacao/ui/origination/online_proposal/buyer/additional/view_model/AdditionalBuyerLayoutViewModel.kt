/*
 * Holds the state of the additional-buyer flow in one ViewModel. It keeps a save request built
 * from ParticipantRequest.Main, created once per instance, along with a nullable main buyer, that
 * buyer's code and the proposal, which stay null until something assigns them.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view_model

import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel

class AdditionalBuyerLayoutViewModel : ViewModel() {
    val saveParticipantModel = ParticipantRequest.Main()
    var mainBuyer: ParticipantsResponse.ParticipantItem? = null
    var mainBuyerCode: String? = null
    var proposalModel: ProposalModel? = null
}
