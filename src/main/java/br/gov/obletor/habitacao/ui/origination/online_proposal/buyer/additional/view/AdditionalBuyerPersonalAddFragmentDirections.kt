/*
 * Gives the navigation action from the personal-data fragment to the address fragment as a
 * NavDirections with no arguments. The private constructor makes the companion function the only
 * way to get it.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class AdditionalBuyerPersonalAddFragmentDirections private constructor() {
    companion object {
        fun actionAdditionalBuyerPersonalAddFragmentToAdditionalBuyerAddressAddFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_additionalBuyerPersonalAddFragment_to_additionalBuyerAddressAddFragment)
    }
}
