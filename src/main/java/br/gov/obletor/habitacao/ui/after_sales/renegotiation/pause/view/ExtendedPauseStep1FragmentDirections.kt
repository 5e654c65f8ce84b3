/*
 * Offers one navigation action, with no arguments, from the first extended-pause step to the
 * second; the private constructor leaves the companion function as the only way in.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class ExtendedPauseStep1FragmentDirections private constructor() {
  companion object {
    fun actionExtendedPauseStep1ToExtendedPauseStep2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_extendedPauseStep1_to_extendedPauseStep2)
  }
}
