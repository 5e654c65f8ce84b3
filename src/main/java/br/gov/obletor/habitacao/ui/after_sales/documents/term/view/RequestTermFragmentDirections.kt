/*
 * Builds NavDirections without arguments for the two navigation actions from the request screen,
 * to the pending and success fragments; the private constructor leaves only the companion factory
 * functions usable.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class RequestTermFragmentDirections private constructor() {
  companion object {
    public fun actionDischargeTermRequestFragmentToDischargeTermRequestPendingFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_dischargeTermRequestFragment_to_dischargeTermRequestPendingFragment)

    public fun actionDischargeTermRequestFragmentToDischargeTermRequestSuccessFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_dischargeTermRequestFragment_to_dischargeTermRequestSuccessFragment)
  }
}
