/*
 * Implemented by the component; Hilt_DocumentContractFragment casts to it to inject a
 * DocumentContractFragment.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.menu.view;

public interface DocumentContractFragment_GeneratedInjector {
  void injectDocumentContractFragment(DocumentContractFragment documentContractFragment);
}
