/*
 * Injection entry point that Hilt_RenameProposalFragment.inject reaches by casting its component
 * to this type.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view;

public interface RenameProposalFragment_GeneratedInjector {
  void injectRenameProposalFragment(RenameProposalFragment renameProposalFragment);
}
