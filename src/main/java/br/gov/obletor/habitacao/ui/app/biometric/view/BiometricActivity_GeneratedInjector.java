/*
 * Declares the single call that fills a BiometricActivity's injected dependencies.
 */
package br.gov.obletor.habitacao.ui.app.biometric.view;

public interface BiometricActivity_GeneratedInjector {
  void injectBiometricActivity(BiometricActivity biometricActivity);
}
