/*
 * Declares the call that injects an IncorporationOnBoardingActivity's members.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view;

public interface IncorporationOnBoardingActivity_GeneratedInjector {
  void injectIncorporationOnBoardingActivity(
      IncorporationOnBoardingActivity incorporationOnBoardingActivity);
}
