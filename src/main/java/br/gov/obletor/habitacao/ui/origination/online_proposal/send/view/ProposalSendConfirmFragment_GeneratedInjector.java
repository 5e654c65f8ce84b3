/*
 * Injection method the confirm fragment base class calls on its Hilt component.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view;

public interface ProposalSendConfirmFragment_GeneratedInjector {
    void injectProposalSendConfirmFragment(ProposalSendConfirmFragment proposalSendConfirmFragment);
}
