/*
 * Builds the argument-free NavDirections for the onboarding-to-terms action. The private
 * constructor leaves the companion factory as the only way to obtain it.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalOnBoardingFragmentDirections private constructor() {
  companion object {
    fun actionOnlineProposalOnboardingFragmentToOnlineProposalTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalOnboardingFragment_to_onlineProposalTermsFragment)
  }
}
