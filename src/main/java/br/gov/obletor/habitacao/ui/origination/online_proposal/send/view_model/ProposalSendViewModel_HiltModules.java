/*
 * Holds the two Hilt module shapes for ProposalSendViewModel. BindsModule exposes it as a
 * ViewModel, and KeyModule returns its fully qualified class name as a string key. Private
 * constructors keep both from being instantiated.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model;

import androidx.lifecycle.ViewModel;

public final class ProposalSendViewModel_HiltModules {
  private ProposalSendViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProposalSendViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model.ProposalSendViewModel";
    }
  }
}
