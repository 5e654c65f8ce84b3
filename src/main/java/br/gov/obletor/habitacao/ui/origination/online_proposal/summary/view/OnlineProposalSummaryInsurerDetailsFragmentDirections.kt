/*
 * Supplies the single navigation action from the insurers details screen to its demonstratives
 * screen. The NavDirections holds only the action id, with no arguments, and the class cannot be
 * instantiated.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalSummaryInsurerDetailsFragmentDirections private constructor() {
  companion object {
    fun actionOnlineProposalSummaryInsurersDetailsFragmentToOnlineProposalSummaryInsurersDetailsDemonstrativesFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalSummaryInsurersDetailsFragment_to_onlineProposalSummaryInsurersDetailsDemonstrativesFragment)
  }
}
