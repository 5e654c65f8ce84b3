package br.gov.obletor.habitacao.ui.after_sales.contract.view_model;

import androidx.lifecycle.ViewModel;

/**
 * Pairs ContractLayoutViewModel with a declaration that binds it as a ViewModel and a key string
 * equal to its fully qualified class name; private constructors keep both holders from being
 * instantiated.
 */
public final class ContractLayoutViewModel_HiltModules {
  private ContractLayoutViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContractLayoutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.contract.view_model.ContractLayoutViewModel";
    }
  }
}
