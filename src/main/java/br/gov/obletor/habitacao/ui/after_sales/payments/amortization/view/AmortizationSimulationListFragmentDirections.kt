/*
 * Wraps the step-2 to step-3 navigation action id as a NavDirections object that carries no
 * arguments.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class AmortizationSimulationListFragmentDirections private constructor() {
  companion object {
    fun actionAmortizationStep2ToAmortizationStep3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_amortizationStep2_to_amortizationStep3)
  }
}
