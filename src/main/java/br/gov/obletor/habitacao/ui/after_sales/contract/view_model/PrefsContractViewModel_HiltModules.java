/*
 * Pairs PrefsContractViewModel with a declaration that binds it as a ViewModel and a key string
 * equal to its fully qualified class name; both holders have private constructors.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model;

import androidx.lifecycle.ViewModel;

public final class PrefsContractViewModel_HiltModules {
  private PrefsContractViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrefsContractViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.contract.view_model.PrefsContractViewModel";
    }
  }
}
