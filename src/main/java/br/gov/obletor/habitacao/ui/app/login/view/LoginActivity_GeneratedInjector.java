/*
 * Declares the single call that injects dependencies into a LoginActivity.
 */
package br.gov.obletor.habitacao.ui.app.login.view;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
