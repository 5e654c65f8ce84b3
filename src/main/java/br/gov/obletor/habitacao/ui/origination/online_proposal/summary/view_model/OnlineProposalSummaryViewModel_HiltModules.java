/*
 * Holds two nested classes. BindsModule declares that the summary view model binds as a ViewModel,
 * and KeyModule supplies that view model's fully qualified class name as a string key.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model;

import androidx.lifecycle.ViewModel;

public final class OnlineProposalSummaryViewModel_HiltModules {
  private OnlineProposalSummaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnlineProposalSummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The class name is a string literal, so it does not follow the class if the class is
      // renamed or moved.
      return "br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryViewModel";
    }
  }
}
