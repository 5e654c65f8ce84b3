/*
 * Builds the navigation action, with no arguments, from the FGTS terms screen to the liquidation
 * success screen; the class cannot be instantiated.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.terms.view

import br.gov.obletor.habitacao.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FgtsTermsFragmentDirections private constructor() {
    companion object {
        fun actionFgtsTermsFragmentToLiquidationFgtsSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fgtsTermsFragment_to_liquidationFgtsSuccessFragment)
    }
}
