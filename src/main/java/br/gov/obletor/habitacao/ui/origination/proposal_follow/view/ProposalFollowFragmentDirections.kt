/*
 * Gives the proposal follow-up screen a typed navigation action to the delete-proposal screen. The
 * action carries no arguments, and the private constructor stops instantiation.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class ProposalFollowFragmentDirections private constructor() {
  companion object {
    fun actionProposalFollowFragmentToDeleteProposalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_proposalFollowFragment_to_deleteProposalFragment)
  }
}
