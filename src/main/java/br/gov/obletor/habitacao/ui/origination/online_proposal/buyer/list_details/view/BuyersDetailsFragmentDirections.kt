/*
 * Builds argument-free navigation actions that leave the buyer details screen for the main buyer
 * FGTS edit, additional buyer FGTS edit or buyer personal edit screens.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * The private constructor leaves only the companion factories; each call returns a new action
 * wrapping one fixed action id.
 */
class BuyersDetailsFragmentDirections private constructor() {
  companion object {
    public fun actionBuyersDetailsFragmentToMainBuyerFgtsEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_buyersDetailsFragment_to_mainBuyerFgtsEditFragment)

    public fun actionBuyersDetailsFragmentToAdditionalBuyerFgtsEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_buyersDetailsFragment_to_additionalBuyerFgtsEditFragment)

    public fun actionBuyersDetailsFragmentToBuyerPersonalEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_buyersDetailsFragment_to_buyerPersonalEditFragment)
  }
}
