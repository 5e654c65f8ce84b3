/*
 * Declares the call that fills a PPPStep2Fragment with its dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view;

public interface PPPStep2Fragment_GeneratedInjector {
  void injectPPPStep2Fragment(PPPStep2Fragment pPPStep2Fragment);
}
