/*
 * Declares the single method through which a component injects PendingTermRequestFragment's
 * members.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view;

public interface PendingTermRequestFragment_GeneratedInjector {
  void injectPendingTermRequestFragment(PendingTermRequestFragment pendingTermRequestFragment);
}
