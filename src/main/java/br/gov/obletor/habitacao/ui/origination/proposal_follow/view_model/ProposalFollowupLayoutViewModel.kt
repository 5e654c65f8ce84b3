/*
 * Keeps one ProposalModel in an observable holder that starts empty until some caller sets its
 * value.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel

class ProposalFollowupLayoutViewModel : ViewModel() {
    val proposalModel = MutableLiveData<ProposalModel>()
}
