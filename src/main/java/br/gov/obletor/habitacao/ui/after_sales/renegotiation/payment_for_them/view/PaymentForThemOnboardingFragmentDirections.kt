/*
 * Navigation directions for the onboarding fragment, with one argument-free action to step 1.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

public class PaymentForThemOnboardingFragmentDirections private constructor() {
  public companion object {
    /**
     * Wraps the same action id that the fragment passes straight to navigate.
     */
    public fun actionPaymentForThemOnboardingFragmentToPaymentForThemStep1Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentForThemOnboardingFragment_to_paymentForThemStep1Fragment)
  }
}
