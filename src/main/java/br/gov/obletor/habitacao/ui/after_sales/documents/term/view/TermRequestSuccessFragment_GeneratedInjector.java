/*
 * Declares the single method through which a component injects TermRequestSuccessFragment's
 * members.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view;

public interface TermRequestSuccessFragment_GeneratedInjector {
  void injectTermRequestSuccessFragment(TermRequestSuccessFragment termRequestSuccessFragment);
}
