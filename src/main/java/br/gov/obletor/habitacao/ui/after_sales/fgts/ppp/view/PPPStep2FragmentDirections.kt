/*
 * Supplies the navigation action from the second PPP step to the FGTS declaration screen, with no
 * arguments.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class PPPStep2FragmentDirections private constructor() {
    companion object {
        fun actionPPPStep2FragmentToFgtsDeclarationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_PPPStep2Fragment_to_fgtsDeclarationFragment)
    }
}
