/*
 * Contract that the Hilt component is cast to for injecting a ProposalListFragment.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.list.view;

public interface ProposalListFragment_GeneratedInjector {
  void injectProposalListFragment(ProposalListFragment proposalListFragment);
}
