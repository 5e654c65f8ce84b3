/*
 * Declares the single method through which a component injects DischargedTermFragment's members.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view;

public interface DischargedTermFragment_GeneratedInjector {
  void injectDischargedTermFragment(DischargedTermFragment dischargedTermFragment);
}
