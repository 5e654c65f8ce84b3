/*
 * Declares the single call that fills a HelpSearchFragment's injected dependencies.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view;

public interface HelpSearchFragment_GeneratedInjector {
  void injectHelpSearchFragment(HelpSearchFragment helpSearchFragment);
}
