/*
 * Injection entry point that Hilt_DeleteProposalFragment.inject reaches by casting its component
 * to this type.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view;

public interface DeleteProposalFragment_GeneratedInjector {
  void injectDeleteProposalFragment(DeleteProposalFragment deleteProposalFragment);
}
