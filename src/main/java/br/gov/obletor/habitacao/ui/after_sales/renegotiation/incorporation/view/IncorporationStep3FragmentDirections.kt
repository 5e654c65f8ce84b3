/*
 * Gives the argumentless navigation action from incorporation step 3 to the boleto screen.
 * IncorporationStep3Fragment navigates to that action by its resource id instead of using this
 * class.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class IncorporationStep3FragmentDirections private constructor() {
  public companion object {
    public fun actionIncorporationStep3ToIncorporationBoleto(): NavDirections =
        ActionOnlyNavDirections(R.id.action_incorporationStep3_to_incorporationBoleto)
  }
}
