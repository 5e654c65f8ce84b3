/*
 * Member-injection entry point that the activity base class calls on its Hilt component.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.view;

public interface OnlineProposalPropertyActivity_GeneratedInjector {
    void injectOnlineProposalPropertyActivity(OnlineProposalPropertyActivity onlineProposalPropertyActivity);
}
