/*
 * Offers a factory for the one argument-free action to the balance screen. The fragment uses the
 * raw action id instead.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view

import br.gov.obletor.habitacao.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BuyerAuthorizationSuccessFgtsFragmentDirections private constructor() {
    companion object {
        fun actionBuyerAutorizationSuccessFgtsFragmentToBuyerFgtsBalanceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_buyerAutorizationSuccessFgtsFragment_to_buyerFgtsBalanceFragment)
    }
}
