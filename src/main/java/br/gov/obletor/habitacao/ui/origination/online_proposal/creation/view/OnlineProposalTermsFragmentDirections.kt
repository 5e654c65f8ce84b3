/*
 * Builds the argument-free NavDirections for the terms-to-name action. The private constructor
 * leaves the companion factory as the only way to obtain it.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalTermsFragmentDirections private constructor() {
  companion object {
    fun actionOnlineProposalTermsFragmentToOnlineProposalNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalTermsFragment_to_onlineProposalNameFragment)
  }
}
