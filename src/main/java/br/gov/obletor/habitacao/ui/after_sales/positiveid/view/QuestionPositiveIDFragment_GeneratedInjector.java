/*
 * Declares the hook a component implements to inject a QuestionPositiveIDFragment's fields.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.view;

public interface QuestionPositiveIDFragment_GeneratedInjector {
  void injectQuestionPositiveIDFragment(QuestionPositiveIDFragment questionPositiveIDFragment);
}
