/*
 * Builds the navigation action from the signed-contract screen to the proposal follow-up screen,
 * and the private constructor leaves the companion function as the only way in.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class ProposalFollowSignedContractFragmentDirections private constructor() {
  companion object {
    fun actionProposalContractSignedFragmentToProposalFollowFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_proposalContractSignedFragment_to_proposalFollowFragment)
  }
}
