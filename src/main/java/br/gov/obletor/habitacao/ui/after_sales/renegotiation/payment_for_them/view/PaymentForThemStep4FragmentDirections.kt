/*
 * Wraps the step-4-to-step-5 action id as NavDirections with no arguments; the private constructor
 * leaves the companion function as the only way to obtain it.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class PaymentForThemStep4FragmentDirections private constructor() {
  companion object {
    fun actionPaymentForThemStep4FragmentToPaymentForThemStep5Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentForThemStep4Fragment_to_paymentForThemStep5Fragment)
  }
}
