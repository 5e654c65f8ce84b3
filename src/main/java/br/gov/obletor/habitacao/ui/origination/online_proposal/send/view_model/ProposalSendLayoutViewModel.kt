/*
 * Holds LiveData for the proposal being sent, its validation result and a pending flag.
 * ProposalSendSuccessFragment gets it through activityViewModels, so fragments in that activity
 * share the values. hasPendency starts as null rather than false.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse

class ProposalSendLayoutViewModel : ViewModel() {

    var proposalModel: MutableLiveData<ProposalModel> = MutableLiveData()

    var validation: MutableLiveData<ProposalValidateResponse.Validation> = MutableLiveData()

    var hasPendency: MutableLiveData<Boolean?> = MutableLiveData(null)
}
