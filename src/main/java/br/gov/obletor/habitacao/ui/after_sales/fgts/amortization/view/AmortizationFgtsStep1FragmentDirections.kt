/*
 * Provides the navigation action from FGTS amortization step 1 to step 2 as a NavDirections object
 * with no arguments, for use with a NavController.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class AmortizationFgtsStep1FragmentDirections private constructor() {
  companion object {
    fun actionFragmentAmortizationFgtsStep1ToAmortizationStep2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_amortization_fgts_step1_to_amortizationStep2)
  }
}
