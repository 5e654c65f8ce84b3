/*
 * Exposes the navigation action from amortization step 2 to step 3 with no arguments, using the
 * same action id that AmortizationFgtsStep2Fragment navigates with directly.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class AmortizationFgtsStep2FragmentDirections private constructor() {
  companion object {
    fun actionAmortizationStep2ToAmortizationStep3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_amortizationStep2_to_amortizationStep3)
  }
}
