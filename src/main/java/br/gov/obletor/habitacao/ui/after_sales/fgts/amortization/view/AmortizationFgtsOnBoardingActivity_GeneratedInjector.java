/*
 * Declares the call a Hilt component uses to fill the fields of an
 * AmortizationFgtsOnBoardingActivity.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view;

public interface AmortizationFgtsOnBoardingActivity_GeneratedInjector {
  void injectAmortizationFgtsOnBoardingActivity(
      AmortizationFgtsOnBoardingActivity amortizationFgtsOnBoardingActivity);
}
