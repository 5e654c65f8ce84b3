/*
 * Declares the call a Hilt component uses to fill the fields of an
 * AmortizationFgtsSuccessFragment.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view;

public interface AmortizationFgtsSuccessFragment_GeneratedInjector {
  void injectAmortizationFgtsSuccessFragment(
      AmortizationFgtsSuccessFragment amortizationFgtsSuccessFragment);
}
