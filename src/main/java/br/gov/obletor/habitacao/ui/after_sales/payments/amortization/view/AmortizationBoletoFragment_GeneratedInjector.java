/*
 * Hilt_AmortizationBoletoFragment casts its generated component to this to inject itself.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view;

public interface AmortizationBoletoFragment_GeneratedInjector {
  void injectAmortizationBoletoFragment(AmortizationBoletoFragment amortizationBoletoFragment);
}
