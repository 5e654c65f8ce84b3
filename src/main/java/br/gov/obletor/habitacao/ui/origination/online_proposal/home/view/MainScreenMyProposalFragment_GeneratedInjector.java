/*
 * Injection entry point that Hilt_MainScreenMyProposalFragment.inject reaches by casting its
 * component to this type.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view;

public interface MainScreenMyProposalFragment_GeneratedInjector {
  void injectMainScreenMyProposalFragment(MainScreenMyProposalFragment mainScreenMyProposalFragment);
}
