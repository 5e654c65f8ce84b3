/*
 * Exposes the name screen's only navigation action, to the buyer personal step, as argument-free
 * NavDirections.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalNameFragmentDirections private constructor() {
  companion object {
    fun actionOnlineProposalNameFragmentToOnlineProposalBuyerPersonalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalNameFragment_to_onlineProposalBuyerPersonalFragment)
  }
}
