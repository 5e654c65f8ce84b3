/*
 * Supplies the navigation actions that lead away from the FGTS accounts indication screen, each
 * wrapped as argument-free NavDirections for a NavController.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * The private constructor leaves the companion functions as the only way to obtain these
 * directions.
 */
class FgtsAccountsIndicationFragmentDirections private constructor() {
    companion object {
        /**
         * Each function only names an action id from the navigation graph, so no argument bundle
         * travels with it.
         */
        fun actionFgtsAccountsIndicationFragmentToChangeFgtsAccountsFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_fgtsAccountsIndicationFragment_to_changeFgtsAccountsFragment,
            )

        fun actionFgtsAccountsIndicationFragmentToFgtsAccountsIndicationDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_fgtsAccountsIndicationFragment_to_fgtsAccountsIndicationDetailsFragment,
            )

        fun actionFgtsAccountsIndicationFragmentToFgtsTermsFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_fgtsAccountsIndicationFragment_to_fgtsTermsFragment,
            )
    }
}
