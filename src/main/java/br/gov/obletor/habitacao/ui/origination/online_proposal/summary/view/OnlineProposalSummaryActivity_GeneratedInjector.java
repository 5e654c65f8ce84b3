/*
 * Declares the injection entry point that fills an OnlineProposalSummaryActivity's injected
 * members.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view;

public interface OnlineProposalSummaryActivity_GeneratedInjector {
  void injectOnlineProposalSummaryActivity(OnlineProposalSummaryActivity onlineProposalSummaryActivity);
}
