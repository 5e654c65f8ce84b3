/*
 * Supplies the directions used by the FGTS menu screen: the graph-wide action back to the menu,
 * and two actions to the cancellation-success and authorization-term screens. These two are
 * ActionOnlyNavDirections, which carry just an action id and no arguments.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.NavGraphFgtsXmlDirections
import br.gov.obletor.habitacao.R

/**
 * The private constructor leaves only the companion functions usable.
 */
class FgtsMenuFragmentDirections private constructor() {
    companion object {
        fun actionToFgtsMenuFragment(): NavDirections {
            return NavGraphFgtsXmlDirections.actionToFgtsMenuFragment()
        }

        fun actionFgtsMenuFragmentToFgtsCancellationSuccessFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fgts_menu_fragment_to_fgtsCancellationSuccessFragment)
        }

        fun actionFgtsMenuFragmentToFgtsAuthorizationTermFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fgts_menu_fragment_to_fgtsAuthorizationTermFragment)
        }
    }
}
