/*
 * Interface with one method that receives an OnlineProposalNameFragment for member injection.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view;

public interface OnlineProposalNameFragment_GeneratedInjector {
  void injectOnlineProposalNameFragment(OnlineProposalNameFragment onlineProposalNameFragment);
}
