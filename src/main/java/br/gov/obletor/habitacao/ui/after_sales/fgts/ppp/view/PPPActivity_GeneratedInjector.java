/*
 * Declares the single call that fills a PPPActivity with its dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view;

public interface PPPActivity_GeneratedInjector {
  void injectPPPActivity(PPPActivity pPPActivity);
}
