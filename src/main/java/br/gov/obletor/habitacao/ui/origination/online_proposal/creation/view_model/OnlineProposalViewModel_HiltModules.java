/*
 * Registers OnlineProposalViewModel in two parts. BindsModule declares it as a ViewModel binding,
 * and KeyModule supplies its fully qualified class name as the string key it is looked up by.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model;

import androidx.lifecycle.ViewModel;

public final class OnlineProposalViewModel_HiltModules {
  private OnlineProposalViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnlineProposalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalViewModel";
    }
  }
}
