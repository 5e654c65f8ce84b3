/*
 * Gives a typed navigation action from debit account selection to the confirm-account screen. It
 * carries only the action id, with no arguments.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

public class DebitSelectAccountFragmentDirections private constructor() {
  public companion object {
    public fun actionDebitSelectAccountToDebitConfirmAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_debitSelectAccount_to_debitConfirmAccount)
  }
}
