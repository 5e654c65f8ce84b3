/*
 * Supplies the navigation action from the send-confirm screen to the send-success screen as a
 * NavDirections with no arguments; the class cannot be instantiated.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class ProposalSendConfirmFragmentDirections private constructor() {
    companion object {

        fun actionSendConfirmProposalFragmentToSendSuccessProposalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sendConfirmProposalFragment_to_sendSuccessProposalFragment)
    }
}
