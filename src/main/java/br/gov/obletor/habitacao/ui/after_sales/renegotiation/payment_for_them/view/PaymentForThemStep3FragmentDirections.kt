/*
 * Wraps the step-3-to-step-4 action id as NavDirections with no arguments; the private constructor
 * leaves the companion function as the only entry point.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class PaymentForThemStep3FragmentDirections private constructor() {
  companion object {
    fun actionPaymentForThemStep3FragmentToPaymentForThemStep4Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentForThemStep3Fragment_to_paymentForThemStep4Fragment)
  }
}
