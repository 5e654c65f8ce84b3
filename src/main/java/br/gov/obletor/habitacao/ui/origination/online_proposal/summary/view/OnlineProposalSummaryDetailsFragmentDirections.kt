/*
 * Builds NavDirections for the two actions that leave the summary details screen: amortization
 * help and back to the summary start. Each carries only its action id, with no arguments. The
 * private constructor leaves the companion functions as the only entry point.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalSummaryDetailsFragmentDirections private constructor() {
  companion object {
    fun actionOnlineProposalSummaryDetailsFragmentToOnlineProposalSummaryAmortizationHelpFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_onlineProposalSummaryDetailsFragment_to_onlineProposalSummaryAmortizationHelpFragment)

    fun actionOnlineProposalSummaryDetailsFragmentToOnlineProposalSummaryStartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalSummaryDetailsFragment_to_onlineProposalSummaryStartFragment)
  }
}
