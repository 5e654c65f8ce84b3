/*
 * Gives a typed NavDirections factory for the single argument-less action from the new-simulation
 * screen to the amortization help screen.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalSummaryNewSimulationFragmentDirections private constructor() {
  companion object {
    fun actionOnlineProposalSummaryNewSimulationFragmentToOnlineProposalSummaryAmortizationHelpFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalSummaryNewSimulationFragment_to_onlineProposalSummaryAmortizationHelpFragment)
  }
}
