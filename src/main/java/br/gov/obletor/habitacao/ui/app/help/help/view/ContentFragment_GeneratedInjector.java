/*
 * Declares the single call that fills a ContentFragment's injected dependencies.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view;

public interface ContentFragment_GeneratedInjector {
  void injectContentFragment(ContentFragment contentFragment);
}
