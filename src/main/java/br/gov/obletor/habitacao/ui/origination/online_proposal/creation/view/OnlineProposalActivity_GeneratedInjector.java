/*
 * Interface with one method that receives an OnlineProposalActivity and injects its members.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view;

public interface OnlineProposalActivity_GeneratedInjector {
  void injectOnlineProposalActivity(OnlineProposalActivity onlineProposalActivity);
}
