/*
 * Lets the inconsistent-data screen return to the FGTS menu by delegating to the graph-wide action
 * of the same name.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view

import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.NavGraphFgtsXmlDirections

class FgtsInconsistentDataPropertyFragmentDirections private constructor() {
    companion object {
        fun actionToFgtsMenuFragment(): NavDirections {
            return NavGraphFgtsXmlDirections.actionToFgtsMenuFragment()
        }
    }
}
