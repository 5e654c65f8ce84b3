/*
 * Declares the method Hilt calls to inject a RegistrationUpdateActivity instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view;

public interface RegistrationUpdateActivity_GeneratedInjector {
  void injectRegistrationUpdateActivity(RegistrationUpdateActivity registrationUpdateActivity);
}
