/*
 * Builds argument-free navigation actions from the buyer list to the buyer details screen or to
 * adding an additional buyer's personal data.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * Not instantiable; each companion function wraps one fixed action id.
 */
class ListBuyersFragmentDirections private constructor() {
  companion object {
    public fun actionListBuyersFragmentToBuyersDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listBuyersFragment_to_buyersDetailsFragment)

    public fun actionListBuyersFragmentToAdditionalBuyerPersonalAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listBuyersFragment_to_additionalBuyerPersonalAddFragment)
  }
}
