/*
 * Declares the single method that injects an ExtractActivity's dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

public interface ExtractActivity_GeneratedInjector {
  void injectExtractActivity(ExtractActivity extractActivity);
}
