/*
 * Provides the argument-free navigation action from the debit confirm-account screen to the
 * activated-account screen, and the private constructor leaves the companion factory as the only
 * entry point.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import br.gov.obletor.habitacao.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DebitConfirmAccountFragmentDirections private constructor() {
  companion object {
    public fun actionDebitConfirmAccountToDebitActivatedAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_debitConfirmAccount_to_debitActivatedAccount)
  }
}
