/*
 * Interface with one method that receives an OnlineProposalDocumentsActivity and injects its
 * members.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view;

public interface OnlineProposalDocumentsActivity_GeneratedInjector {
  void injectOnlineProposalDocumentsActivity(OnlineProposalDocumentsActivity onlineProposalDocumentsActivity);
}
