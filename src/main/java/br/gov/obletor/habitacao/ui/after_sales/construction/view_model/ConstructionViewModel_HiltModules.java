/*
 * Holds two nested modules for ConstructionViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as a string key.
 */
package br.gov.obletor.habitacao.ui.after_sales.construction.view_model;

import androidx.lifecycle.ViewModel;

public final class ConstructionViewModel_HiltModules {
  private ConstructionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConstructionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.construction.view_model.ConstructionViewModel";
    }
  }
}
