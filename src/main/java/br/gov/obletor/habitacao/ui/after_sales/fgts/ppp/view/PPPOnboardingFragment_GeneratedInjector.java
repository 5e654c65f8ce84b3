/*
 * Declares the call that fills a PPPOnboardingFragment with its dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view;

public interface PPPOnboardingFragment_GeneratedInjector {
  void injectPPPOnboardingFragment(PPPOnboardingFragment pPPOnboardingFragment);
}
