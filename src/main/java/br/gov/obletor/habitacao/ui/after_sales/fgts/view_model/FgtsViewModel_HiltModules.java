package br.gov.obletor.habitacao.ui.after_sales.fgts.view_model;

import androidx.lifecycle.ViewModel;

/**
 * Groups two Hilt modules: BindsModule maps FgtsViewModel to the ViewModel type, and KeyModule
 * supplies the string key it is registered under.
 */
public final class FgtsViewModel_HiltModules {
  private FgtsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FgtsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name, written as a literal.
      return "br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel";
    }
  }
}
