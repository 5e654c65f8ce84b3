/*
 * Declares the single method through which a component injects DischargedTermActivity's members.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view;

public interface DischargedTermActivity_GeneratedInjector {
  void injectDischargedTermActivity(DischargedTermActivity dischargedTermActivity);
}
