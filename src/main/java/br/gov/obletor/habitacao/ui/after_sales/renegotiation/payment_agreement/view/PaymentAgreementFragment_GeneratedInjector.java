/*
 * Implemented by the generated component; Hilt_PaymentAgreementFragment calls it once to inject.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view;

public interface PaymentAgreementFragment_GeneratedInjector {
  void injectPaymentAgreementFragment(PaymentAgreementFragment paymentAgreementFragment);
}
