/*
 * Declares the method Hilt calls to inject a RegistrationTelephoneFragment.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view;

public interface RegistrationTelephoneFragment_GeneratedInjector {
  void injectRegistrationTelephoneFragment(RegistrationTelephoneFragment registrationTelephoneFragment);
}
