/*
 * Supplies the one navigation action from the simulation step to step two as argument-free
 * NavDirections, built only through the companion factory.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class AmortizationSimulationFragmentDirections private constructor() {
  companion object {
    fun actionAmortizationStep1ToAmortizationStep2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_amortizationStep1_to_amortizationStep2)
  }
}
