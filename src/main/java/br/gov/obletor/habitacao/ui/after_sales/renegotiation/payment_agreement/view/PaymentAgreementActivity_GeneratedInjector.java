/*
 * Implemented by the generated component; Hilt_PaymentAgreementActivity calls it once to inject.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view;

public interface PaymentAgreementActivity_GeneratedInjector {
  void injectPaymentAgreementActivity(PaymentAgreementActivity paymentAgreementActivity);
}
