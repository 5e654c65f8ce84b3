/*
 * Hilt_AmortizationActivity casts its component to this to inject itself.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view;

public interface AmortizationActivity_GeneratedInjector {
  void injectAmortizationActivity(AmortizationActivity amortizationActivity);
}
