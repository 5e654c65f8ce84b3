/*
 * Lists the navigation actions available from the terms screen; the private constructor leaves
 * only the companion functions usable.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.NavGraphFgtsXmlDirections
import br.gov.obletor.habitacao.R

class FgtsAuthorizationTermFragmentDirections private constructor() {
    companion object {

        fun actionToFgtsMenuFragment(): NavDirections {
            return NavGraphFgtsXmlDirections.actionToFgtsMenuFragment()
        }
        /**
         * Wraps only the action ID, so the destination gets an empty arguments bundle.
         */
        fun actionFgtsAuthorizationTermFragmentToFgtsAuthorizationSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fgtsAuthorizationTermFragment_to_fgtsAuthorizationSuccessFragment)
    }
}
