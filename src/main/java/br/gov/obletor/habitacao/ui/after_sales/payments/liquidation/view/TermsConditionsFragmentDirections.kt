/*
 * Exposes the argument-less navigation action from liquidation step 2 to step 3 as NavDirections.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class TermsConditionsFragmentDirections private constructor() {
  companion object {
    fun actionLiquidationStep2ToLiquidationStep3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_liquidationStep2_to_liquidationStep3)
  }
}
