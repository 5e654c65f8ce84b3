/*
 * Injection entry point that Hilt_MainScreenMyProposalsActivity.inject reaches by casting its
 * component to this type.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view;

public interface MainScreenMyProposalsActivity_GeneratedInjector {
  void injectMainScreenMyProposalsActivity(MainScreenMyProposalsActivity mainScreenMyProposalsActivity);
}
