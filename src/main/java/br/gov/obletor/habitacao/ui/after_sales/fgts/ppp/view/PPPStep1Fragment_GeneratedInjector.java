/*
 * Declares the call that fills a PPPStep1Fragment with its dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view;

public interface PPPStep1Fragment_GeneratedInjector {
  void injectPPPStep1Fragment(PPPStep1Fragment pPPStep1Fragment);
}
