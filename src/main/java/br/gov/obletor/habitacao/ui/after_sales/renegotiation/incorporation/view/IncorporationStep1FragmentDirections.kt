/*
 * Wraps the step-one-to-step-two navigation action in a NavDirections object. The private
 * constructor leaves the companion factory as the only entry point.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class IncorporationStep1FragmentDirections private constructor() {
    companion object {
        fun actionIncorporationStep1ToIncorporationStep2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_incorporationStep1_to_incorporationStep2)
    }
}
