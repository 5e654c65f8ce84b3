/*
 * Supplies the move from the personal-data screen to the address screen as an argument-free
 * NavDirections. The private constructor leaves the companion function as the only entry point.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.main.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class MainBuyerPersonalAddFragmentDirections private constructor() {
    companion object {
        fun actionOnlineProposalBuyerPersonalAddFragmentToOnlineProposalBuyerAddressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onlineProposalBuyerPersonalAddFragment_to_onlineProposalBuyerAddressFragment)
    }
}
