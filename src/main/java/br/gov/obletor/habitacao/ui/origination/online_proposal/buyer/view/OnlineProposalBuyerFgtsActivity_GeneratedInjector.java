/*
 * Interface with one method that takes an OnlineProposalBuyerFgtsActivity instance and performs
 * its member injection.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view;

public interface OnlineProposalBuyerFgtsActivity_GeneratedInjector {
  void injectOnlineProposalBuyerFgtsActivity(OnlineProposalBuyerFgtsActivity onlineProposalBuyerFgtsActivity);
}
