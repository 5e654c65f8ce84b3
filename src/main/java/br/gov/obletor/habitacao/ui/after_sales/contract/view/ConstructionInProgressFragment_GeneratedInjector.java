/*
 * Declares the single method that injects a ConstructionInProgressFragment's dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

public interface ConstructionInProgressFragment_GeneratedInjector {
  void injectConstructionInProgressFragment(
      ConstructionInProgressFragment constructionInProgressFragment);
}
