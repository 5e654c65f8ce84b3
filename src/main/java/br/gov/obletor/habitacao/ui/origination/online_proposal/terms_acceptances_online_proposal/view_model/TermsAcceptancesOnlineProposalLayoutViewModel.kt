/*
 * Holds shared state for the terms-acceptance layout: observable values for navigation, the
 * checklist, pendency, the proposal and validation, plus plain flags. It has no logic of its own,
 * so other code reads and writes these fields directly.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse

class TermsAcceptancesOnlineProposalLayoutViewModel : ViewModel() {

    val goToShareScreenLiveData = MutableLiveData(false)
    val listTermsRequestedLiveData = MutableLiveData<CheckListResponse.Checklist>()
    var mayNotShowShareScreen = false
    var proposalNumber: String? = null
    var anyAdditionalBuyerHasTerms = false
    /**
     * Starts as null, unlike goToShareScreenLiveData, which starts as false.
     */
    var hasPendencyLiveData: MutableLiveData<Boolean> = MutableLiveData(null)
    var proposalModelLiveData: MutableLiveData<ProposalModel> = MutableLiveData()
    var validation: MutableLiveData<ProposalValidateResponse.Validation> = MutableLiveData()

}
