/*
 * Exposes the argument-less navigation action from liquidation step 1 to step 2 as NavDirections.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class LiquidationSimulationFragmentDirections private constructor() {
  companion object {
    fun actionLiquidationStep1ToLiquidationStep2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_liquidationStep1_to_liquidationStep2)
  }
}
