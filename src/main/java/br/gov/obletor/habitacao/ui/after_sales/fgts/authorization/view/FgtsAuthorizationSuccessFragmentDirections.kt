/*
 * Exposes, for the success screen, the action back to the FGTS menu by delegating to the nav
 * graph's shared directions; the private constructor leaves only the companion function usable.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.view

import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.NavGraphFgtsXmlDirections

class FgtsAuthorizationSuccessFragmentDirections private constructor() {

    companion object {

        fun actionToFgtsMenuFragment(): NavDirections {
            return NavGraphFgtsXmlDirections.actionToFgtsMenuFragment()
        }
    }
}
