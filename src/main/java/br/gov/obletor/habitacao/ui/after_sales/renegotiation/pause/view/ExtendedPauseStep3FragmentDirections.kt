/*
 * Builds argument-free NavDirections for the single action to the success destination; the private
 * constructor leaves the companion function as the only entry.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class ExtendedPauseStep3FragmentDirections private constructor() {
  companion object {
    fun actionExtendedPauseStep3ToExtendedPauseSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_extendedPauseStep3_to_extendedPauseSuccess)
  }
}
