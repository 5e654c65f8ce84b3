/*
 * Wraps the terms-to-success navigation action as NavDirections carrying only the action id; the
 * private constructor leaves the companion function as the only entry point.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class BuyerTermsFgtsFragmentDirections private constructor() {
    companion object {
        fun actionBuyerTermsFgtsFragmentToBuyerAutorizationSuccessFgtsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_buyerTermsFgtsFragment_to_buyerAutorizationSuccessFgtsFragment)
    }
}
