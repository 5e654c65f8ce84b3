/*
 * Gives the two typed navigation actions out of the debit splash screen: one to the exclusion term
 * and one to account selection.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

public class DebitSplashFragmentDirections private constructor() {
  public companion object {
    public fun actionDebitSplashFragmentToDebitExclusionTermFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_debitSplashFragment_to_debitExclusionTermFragment)

    /**
     * Like the action above, it carries no arguments.
     */
    public fun actionDebitSplashFragmentToDebitSelectAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_debitSplashFragment_to_debitSelectAccount)
  }
}
