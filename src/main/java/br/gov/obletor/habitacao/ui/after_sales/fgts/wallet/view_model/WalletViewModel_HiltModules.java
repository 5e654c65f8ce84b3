/*
 * Holds two bindings for WalletViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as the string key. Neither holder can be instantiated.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model;

import androidx.lifecycle.ViewModel;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WalletViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model.WalletViewModel";
    }
  }
}
