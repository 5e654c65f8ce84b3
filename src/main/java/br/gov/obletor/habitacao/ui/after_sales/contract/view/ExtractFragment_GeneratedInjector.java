/*
 * Declares the single method that injects an ExtractFragment's dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

public interface ExtractFragment_GeneratedInjector {
  void injectExtractFragment(ExtractFragment extractFragment);
}
