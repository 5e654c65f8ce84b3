/*
 * Hilt_AmortizationSimulationFragment casts its generated component to this one to inject itself.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view;

public interface AmortizationSimulationFragment_GeneratedInjector {
  void injectAmortizationSimulationFragment(AmortizationSimulationFragment amortizationSimulationFragment);
}
