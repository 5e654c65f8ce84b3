/*
 * Builds the NavDirections for the step 2 to step 3 action. ActionOnlyNavDirections carries only
 * the action id and no arguments, and the private constructor blocks instantiation.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class ExtendedPauseStep2FragmentDirections private constructor() {
    companion object {
        fun actionExtendedPauseStep2ToExtendedPauseStep3(
        ): NavDirections = ActionOnlyNavDirections(
            R.id.action_extendedPauseStep2_to_extendedPauseStep3
        )
    }
}
