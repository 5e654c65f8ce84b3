/*
 * Provides navigation actions that lead out of the insurers summary screen to the details, terms,
 * success and comparative PDF screens. Each factory method wraps one navigation action id in an
 * ActionOnlyNavDirections, so no arguments travel with the navigation. The constructor is private,
 * so the class is reached only through its companion methods.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalSummaryInsurersFragmentDirections private constructor() {
  companion object {
    /**
     * Pass the result to a NavController's navigate call. The destination receives no argument
     * bundle.
     */
    fun actionOnlineProposalSummaryInsurersFragmentToOnlineProposalSummaryInsurersDetailsFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalSummaryInsurersFragment_to_onlineProposalSummaryInsurersDetailsFragment)

    fun actionOnlineProposalSummaryInsurersFragmentToOnlineProposalSummaryInsurersTermsFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalSummaryInsurersFragment_to_onlineProposalSummaryInsurersTermsFragment)

    fun actionOnlineProposalSummaryInsurersFragmentToOnlineProposalSummaryInsurersSuccessFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalSummaryInsurersFragment_to_onlineProposalSummaryInsurersSuccessFragment)

    fun actionOnlineProposalSummaryInsurersFragmentToOnlineProposalSummaryComparativePdfFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalSummaryInsurersFragment_to_onlineProposalSummaryComparativePdfFragment)
  }
}
