/*
 * Declares the one method that the activity base class calls on the cast generatedComponent to
 * inject a TermsAcceptancesOnlineProposalActivity.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view;

public interface TermsAcceptancesOnlineProposalActivity_GeneratedInjector {
  void injectTermsAcceptancesOnlineProposalActivity(
      TermsAcceptancesOnlineProposalActivity termsAcceptancesOnlineProposalActivity);
}
