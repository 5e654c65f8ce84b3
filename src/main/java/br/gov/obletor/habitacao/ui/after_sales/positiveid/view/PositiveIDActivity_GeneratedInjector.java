/*
 * Declares the hook a component implements to inject a PositiveIDActivity's fields.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.view;

public interface PositiveIDActivity_GeneratedInjector {
  void injectPositiveIDActivity(PositiveIDActivity positiveIDActivity);
}
