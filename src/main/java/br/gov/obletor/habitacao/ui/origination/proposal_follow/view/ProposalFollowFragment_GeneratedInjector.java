/*
 * Declares the one method a component implements to inject ProposalFollowFragment.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.view;

public interface ProposalFollowFragment_GeneratedInjector {
  void injectProposalFollowFragment(ProposalFollowFragment proposalFollowFragment);
}
