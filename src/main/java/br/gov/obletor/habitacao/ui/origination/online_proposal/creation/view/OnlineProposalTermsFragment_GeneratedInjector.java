/*
 * Interface with one method that receives an OnlineProposalTermsFragment for member injection.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view;

public interface OnlineProposalTermsFragment_GeneratedInjector {
  void injectOnlineProposalTermsFragment(OnlineProposalTermsFragment onlineProposalTermsFragment);
}
