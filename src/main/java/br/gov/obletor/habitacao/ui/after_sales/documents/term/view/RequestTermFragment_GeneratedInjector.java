/*
 * Declares the single method through which a component injects RequestTermFragment's members.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view;

public interface RequestTermFragment_GeneratedInjector {
  void injectRequestTermFragment(RequestTermFragment requestTermFragment);
}
