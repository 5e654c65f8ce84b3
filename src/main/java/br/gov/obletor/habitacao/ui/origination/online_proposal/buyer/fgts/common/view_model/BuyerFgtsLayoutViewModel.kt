/*
 * Holds the buyer's FGTS proposal state as plain mutable properties with no logic of its own. Each
 * value lasts as long as this ViewModel and stays null, false or 0.0 until some screen assigns it.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view_model

import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAuthorizationResponse
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel

class BuyerFgtsLayoutViewModel : ViewModel() {

    var intendedFgtsAmount: String? = null
    var fgtsIncluded: Boolean = false
    var nisNumber: String? = null
    var fgtsBalance: Double = 0.0
    var proposalModel: ProposalModel? = null
    var participant: ParticipantsResponse.ParticipantItem? = null
    var participantCode: String? = null
    var fgtsAuthorization: FgtsAuthorizationResponse.Main? = null
}
