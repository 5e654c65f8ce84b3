package br.gov.obletor.habitacao.ui.after_sales.services.debit.view;

/**
 * Declares one component method for injecting a DebitSplashFragment.
 */
public interface DebitSplashFragment_GeneratedInjector {
  void injectDebitSplashFragment(DebitSplashFragment debitSplashFragment);
}
