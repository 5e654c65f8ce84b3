/*
 * Gives typed NavDirections factories for the two argument-less actions from the modalities
 * screen. One leads to the considerations screen and the other to the performed-simulation screen,
 * and each wraps its action id for NavController.navigate.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalSummaryModalitiesFragmentDirections private constructor() {
  companion object {
    fun actionOnlineProposalSummaryModalitiesFragmentToOnlineProposalSummaryConsiderationsFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalSummaryModalitiesFragment_to_onlineProposalSummaryConsiderationsFragment)

    fun actionOnlineProposalSummaryModalitiesFragmentToOnlineProposalSummaryPerformedSimulationFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalSummaryModalitiesFragment_to_onlineProposalSummaryPerformedSimulationFragment)
  }
}
