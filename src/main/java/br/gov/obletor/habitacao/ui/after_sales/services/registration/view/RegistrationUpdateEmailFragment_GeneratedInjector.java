/*
 * Declares the method Hilt calls to inject a RegistrationUpdateEmailFragment instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view;

public interface RegistrationUpdateEmailFragment_GeneratedInjector {
  void injectRegistrationUpdateEmailFragment(
      RegistrationUpdateEmailFragment registrationUpdateEmailFragment);
}
