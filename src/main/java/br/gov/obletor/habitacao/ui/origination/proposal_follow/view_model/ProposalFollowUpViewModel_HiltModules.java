/*
 * Ties ProposalFollowUpViewModel to two nested holders. BindsModule declares binding it as a
 * ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model;

import androidx.lifecycle.ViewModel;

public final class ProposalFollowUpViewModel_HiltModules {
  private ProposalFollowUpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProposalFollowUpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model.ProposalFollowUpViewModel";
    }
  }
}
