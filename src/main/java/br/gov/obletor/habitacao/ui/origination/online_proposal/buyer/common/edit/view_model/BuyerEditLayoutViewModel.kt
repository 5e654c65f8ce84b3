/*
 * Keeps mutable state in a ViewModel so it outlives configuration changes; buyer and proposal
 * start null until assigned.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view_model

import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.origination.participants.model.CommonParticipant
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel

class BuyerEditLayoutViewModel : ViewModel() {

    var buyer: CommonParticipant? = null
    var proposalModel: ProposalModel? = null
    /**
     * Built eagerly rather than null, so callers can fill it in without null checks.
     */
    var saveBuyerModel: ParticipantRequest.Main = ParticipantRequest.Main()

}
