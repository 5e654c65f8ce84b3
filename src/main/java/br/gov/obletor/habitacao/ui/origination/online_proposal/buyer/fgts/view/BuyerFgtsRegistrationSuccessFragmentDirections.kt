/*
 * Gives a typed NavDirections factory for the success screen's only action, which leads to the
 * additional buyer personal data screen and carries no arguments.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class BuyerFgtsRegistrationSuccessFragmentDirections private constructor() {
  companion object {
    fun actionBuyerRegistrationSuccessFragmentToAdditionalBuyerPersonalAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_buyerRegistrationSuccessFragment_to_additionalBuyerPersonalAddFragment)
  }
}
