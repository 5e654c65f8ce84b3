/*
 * Declares the call a Hilt component uses to fill an AmortizationFgtsStep2Fragment's fields.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view;

public interface AmortizationFgtsStep2Fragment_GeneratedInjector {
  void injectAmortizationFgtsStep2Fragment(
      AmortizationFgtsStep2Fragment amortizationFgtsStep2Fragment);
}
