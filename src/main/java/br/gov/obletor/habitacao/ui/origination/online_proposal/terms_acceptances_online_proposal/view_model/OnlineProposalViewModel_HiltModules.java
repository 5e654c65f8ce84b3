/*
 * Holds two nested modules for OnlineProposalViewModel: one declares it bindable as a ViewModel,
 * the other returns its fully qualified class name as a string.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model;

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
      // Must stay equal to the view model's package plus class name.
      return "br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.OnlineProposalViewModel";
    }
  }
}
