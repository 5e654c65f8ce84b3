/*
 * Gives a typed NavDirections factory for the single action from the insurers success screen to
 * the insurers PDF screen. The action carries no arguments.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalSummaryInsurersSuccessFragmentDirections private constructor() {
  companion object {
    fun actionOnlineProposalSummaryInsurersSuccessFragmentToOnlineProposalSummaryInsurersPdfFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalSummaryInsurersSuccessFragment_to_onlineProposalSummaryInsurersPdfFragment)
  }
}
