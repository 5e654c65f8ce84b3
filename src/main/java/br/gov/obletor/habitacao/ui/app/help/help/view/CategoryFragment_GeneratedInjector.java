/*
 * Declares the single call that fills a CategoryFragment's injected dependencies.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
