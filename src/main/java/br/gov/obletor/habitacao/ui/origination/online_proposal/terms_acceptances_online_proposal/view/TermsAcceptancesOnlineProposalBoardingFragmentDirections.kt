/*
 * Builds NavDirections for the two actions that leave the boarding screen. Each one carries only
 * an action id and no arguments.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class TermsAcceptancesOnlineProposalBoardingFragmentDirections private constructor() {
    companion object {
        fun actionTermsAcceptancesOnlineProposalBoardingFragmentToAcceptancesOnlineProposalFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_termsAcceptancesOnlineProposalBoardingFragment_to_AcceptancesOnlineProposalFragment)

        /**
         * Leads to the send-confirm-proposal destination.
         */
        fun actionTermsAcceptancesOnlineProposalBoardingFragmentToSendConfirmProposalFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_termsAcceptancesOnlineProposalBoardingFragment_to_sendConfirmProposalFragment)
    }
}
