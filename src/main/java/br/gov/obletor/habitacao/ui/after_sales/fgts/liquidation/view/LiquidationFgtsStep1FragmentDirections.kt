/*
 * Gives the first liquidation step fragment a single navigation action to the FGTS declaration
 * fragment. The action takes no arguments.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class LiquidationFgtsStep1FragmentDirections private constructor() {
  companion object {
    fun actionFragmentLiquidationFgtsStep1ToFgtsDeclarationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_liquidation_fgts_step1_to_fgtsDeclarationFragment)
  }
}
