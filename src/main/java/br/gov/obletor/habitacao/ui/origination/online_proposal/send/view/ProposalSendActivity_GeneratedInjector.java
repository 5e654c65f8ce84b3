/*
 * Injection method the send activity base class calls on its Hilt component.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view;

public interface ProposalSendActivity_GeneratedInjector {
    void injectProposalSendActivity(ProposalSendActivity proposalSendActivity);
}
