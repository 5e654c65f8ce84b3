/*
 * Wraps the step-1-to-step-2 navigation action as a NavDirections with no arguments; the private
 * constructor leaves the companion factory as the only entry point.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class PaymentForThemStep1FragmentDirections private constructor() {
  companion object {
    fun actionPaymentForThemStep1FragmentToPaymentForThemStep2Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentForThemStep1Fragment_to_paymentForThemStep2Fragment)
  }
}
