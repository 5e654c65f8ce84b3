/*
 * Holds two nested module classes for BuyerViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies its class name as a string.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model;

import androidx.lifecycle.ViewModel;

public final class BuyerViewModel_HiltModules {
  private BuyerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BuyerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal has to equal BuyerViewModel's fully qualified name, so moving or renaming the
      // class means changing it too.
      return "br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel";
    }
  }
}
