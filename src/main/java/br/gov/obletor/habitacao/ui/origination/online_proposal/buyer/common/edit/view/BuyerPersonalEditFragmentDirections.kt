/*
 * Offers a single navigation action, from the buyer personal edit screen to the buyer address edit
 * screen. The private constructor leaves the companion factory as the only entry point.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view

import br.gov.obletor.habitacao.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BuyerPersonalEditFragmentDirections private constructor() {
    companion object {
        fun actionBuyerPersonalEditFragmentToBuyerAddressEditFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_buyerPersonalEditFragment_to_buyerAddressEditFragment
            )
    }
}
