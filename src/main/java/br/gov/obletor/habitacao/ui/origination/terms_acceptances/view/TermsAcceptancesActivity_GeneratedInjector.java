/*
 * Declares the single injection entry point that Hilt_TermsAcceptancesActivity calls through a
 * cast.
 */
package br.gov.obletor.habitacao.ui.origination.terms_acceptances.view;

public interface TermsAcceptancesActivity_GeneratedInjector {
  void injectTermsAcceptancesActivity(TermsAcceptancesActivity termsAcceptancesActivity);
}
