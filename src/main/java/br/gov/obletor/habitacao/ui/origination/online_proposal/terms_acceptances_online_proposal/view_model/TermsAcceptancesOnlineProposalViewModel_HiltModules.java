/*
 * Holds two nested modules for TermsAcceptancesOnlineProposalViewModel: BindsModule declares it
 * bindable as a ViewModel, and KeyModule returns its fully qualified class name.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model;

import androidx.lifecycle.ViewModel;

public final class TermsAcceptancesOnlineProposalViewModel_HiltModules {
  private TermsAcceptancesOnlineProposalViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TermsAcceptancesOnlineProposalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must stay equal to the view model's package plus class name.
      return "br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalViewModel";
    }
  }
}
