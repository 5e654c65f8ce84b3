/*
 * Wraps the step-2-to-step-3 navigation action as a NavDirections carrying no arguments; the
 * private constructor leaves the companion factory as the only entry point.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class PaymentForThemStep2FragmentDirections private constructor() {
  companion object {
    fun actionPaymentForThemStep2FragmentToPaymentForThemStep3Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentForThemStep2Fragment_to_paymentForThemStep3Fragment)
  }
}
