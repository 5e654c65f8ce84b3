/*
 * Builds the navigation directions that lead onward from the yes/no FGTS screen.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class AdditionalBuyerFgtsYesNoFragmentDirections private constructor() {
  companion object {
    /**
     * Returns an action with no arguments, so the destination receives no bundle values.
     */
    fun actionAdditionalBuyerFgtsYesNoFragmentToAdditionalBuyerFgtsBalanceFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_additionalBuyerFgtsYesNoFragment_to_additionalBuyerFgtsBalanceFragment)
  }
}
