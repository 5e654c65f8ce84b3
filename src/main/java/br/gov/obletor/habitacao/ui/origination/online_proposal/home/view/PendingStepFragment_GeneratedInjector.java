/*
 * Injection entry point that Hilt_PendingStepFragment.inject reaches by casting its component to
 * this type.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view;

public interface PendingStepFragment_GeneratedInjector {
  void injectPendingStepFragment(PendingStepFragment pendingStepFragment);
}
