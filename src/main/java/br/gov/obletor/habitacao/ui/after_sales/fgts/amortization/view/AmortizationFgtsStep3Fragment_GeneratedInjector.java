/*
 * Declares the call a Hilt component uses to fill an AmortizationFgtsStep3Fragment's fields.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view;

public interface AmortizationFgtsStep3Fragment_GeneratedInjector {
  void injectAmortizationFgtsStep3Fragment(
      AmortizationFgtsStep3Fragment amortizationFgtsStep3Fragment);
}
