/*
 * Declares the method Hilt calls to inject a RegistrationUpdateAddressFragment instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view;

public interface RegistrationUpdateAddressFragment_GeneratedInjector {
  void injectRegistrationUpdateAddressFragment(
      RegistrationUpdateAddressFragment registrationUpdateAddressFragment);
}
