/*
 * Declares the method Hilt calls to inject a RegistrationUpdateHomeFragment instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view;

public interface RegistrationUpdateHomeFragment_GeneratedInjector {
  void injectRegistrationUpdateHomeFragment(
      RegistrationUpdateHomeFragment registrationUpdateHomeFragment);
}
