package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.origination.proposal.model.CommonProposalResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel

/**
 * Only proposalModel is observable. Assigning proposalDetails notifies no one, so readers must
 * read it after it has been set.
 */
class ProposalLayoutViewModel : ViewModel() {

    /**
     * Proposal details shown on the proposal layout
     */
    var proposalDetails: CommonProposalResponse.Proposal? = null

    /**
     * Proposal model shown on the proposal layout
     */
    var proposalModel: MutableLiveData<ProposalModel?> = MutableLiveData()

}
