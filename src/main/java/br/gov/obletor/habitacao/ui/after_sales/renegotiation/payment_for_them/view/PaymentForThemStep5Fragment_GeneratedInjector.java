/*
 * Declares the one method a component uses to inject PaymentForThemStep5Fragment.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view;

public interface PaymentForThemStep5Fragment_GeneratedInjector {
  void injectPaymentForThemStep5Fragment(PaymentForThemStep5Fragment step5Fragment);
}
