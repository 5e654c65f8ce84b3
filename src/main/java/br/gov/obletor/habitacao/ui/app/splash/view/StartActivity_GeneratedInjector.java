/*
 * Declares the single call that injects dependencies into a StartActivity.
 */
package br.gov.obletor.habitacao.ui.app.splash.view;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
