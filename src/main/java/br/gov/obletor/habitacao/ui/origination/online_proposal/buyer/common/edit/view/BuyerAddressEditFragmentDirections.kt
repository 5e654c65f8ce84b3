/*
 * Offers a single navigation action, from the buyer address edit screen to the buyers details
 * screen. The private constructor leaves the companion factory as the only entry point.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view

import br.gov.obletor.habitacao.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BuyerAddressEditFragmentDirections private constructor() {
    companion object {
        fun actionBuyerAddressEditFragmentToBuyersDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_buyerAddressEditFragment_to_buyersDetailsFragment
            )
    }
}
