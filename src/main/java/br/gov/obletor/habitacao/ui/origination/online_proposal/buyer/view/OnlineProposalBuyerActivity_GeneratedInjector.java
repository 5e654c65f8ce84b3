/*
 * Interface with one method that takes an OnlineProposalBuyerActivity instance and injects its
 * members.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view;

public interface OnlineProposalBuyerActivity_GeneratedInjector {
  void injectOnlineProposalBuyerActivity(OnlineProposalBuyerActivity onlineProposalBuyerActivity);
}
