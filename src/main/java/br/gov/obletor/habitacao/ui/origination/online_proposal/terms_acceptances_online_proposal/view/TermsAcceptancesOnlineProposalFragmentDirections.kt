/*
 * Builds NavDirections for the two actions that leave the acceptances screen, toward send-confirm
 * and share-app. Neither one carries arguments.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class TermsAcceptancesOnlineProposalFragmentDirections private constructor() {
    companion object {
        fun actionTermsAcceptancesOnlineProposalFragmentToSendConfirmProposalFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_termsAcceptancesOnlineProposalFragment_to_sendConfirmProposalFragment)

        fun actionTermsAcceptancesOnlineProposalFragmentToTermsShareAppFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_termsAcceptancesOnlineProposalFragment_to_termsShareAppFragment)
    }
}
