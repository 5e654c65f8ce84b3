/*
 * Declares the single call that fills a StartFragment's injected dependencies.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view;

public interface StartFragment_GeneratedInjector {
  void injectStartFragment(StartFragment startFragment);
}
