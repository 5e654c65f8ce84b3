/*
 * Gives the navigation action from incorporation step 2 to step 3 as a NavDirections object that
 * carries no arguments.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class IncorporationStep2FragmentDirections private constructor() {
  public companion object {
    public fun actionIncorporationStep2ToIncorporationStep3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_incorporationStep2_to_incorporationStep3)
  }
}
