/*
 * Groups two holders for FgtsPisViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as a string key.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model;

import androidx.lifecycle.ViewModel;

public final class FgtsPisViewModel_HiltModules {
  private FgtsPisViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FgtsPisViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model.FgtsPisViewModel";
    }
  }
}
