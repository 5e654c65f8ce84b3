/*
 * Hilt_ExtendedPauseOnBoardingActivity casts its component to this type when it injects itself.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view;

public interface ExtendedPauseOnBoardingActivity_GeneratedInjector {
  void injectExtendedPauseOnBoardingActivity(ExtendedPauseOnBoardingActivity extendedPauseOnBoardingActivity);
}
