/*
 * Exposes one navigation action toward the modalities screen. ActionOnlyNavDirections carries only
 * the action id, so the destination receives no argument values from it.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalSummaryYesNoFragmentDirections private constructor() {
  companion object {
    fun actionOnlineProposalSummaryQuestion3FragmentToOnlineProposalSummaryModalitiesFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalSummaryQuestion3Fragment_to_onlineProposalSummaryModalitiesFragment)
  }
}
