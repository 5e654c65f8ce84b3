/*
 * Declares the call that fills a PPPSuccessFragment with its dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view;

public interface PPPSuccessFragment_GeneratedInjector {
  void injectPPPSuccessFragment(PPPSuccessFragment pPPSuccessFragment);
}
