/*
 * Declares the one method that the fragment base class calls on the cast generatedComponent to
 * inject a TermsAcceptancesOnlineProposalFragment.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view;

public interface TermsAcceptancesOnlineProposalFragment_GeneratedInjector {
  void injectTermsAcceptancesOnlineProposalFragment(
      TermsAcceptancesOnlineProposalFragment termsAcceptancesOnlineProposalFragment);
}
