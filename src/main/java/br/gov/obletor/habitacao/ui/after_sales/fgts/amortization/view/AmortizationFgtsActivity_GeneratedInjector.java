/*
 * Declares the call a Hilt component uses to fill an AmortizationFgtsActivity's fields.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view;

public interface AmortizationFgtsActivity_GeneratedInjector {
  void injectAmortizationFgtsActivity(AmortizationFgtsActivity amortizationFgtsActivity);
}
