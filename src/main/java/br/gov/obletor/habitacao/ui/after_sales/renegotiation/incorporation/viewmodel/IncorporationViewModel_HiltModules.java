/*
 * Pairs IncorporationViewModel with a string key. KeyModule.provide() returns the view model's
 * fully qualified class name, and BindsModule declares the view model as a ViewModel binding. Both
 * holders have private constructors and cannot be created from outside.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class IncorporationViewModel_HiltModules {
  private IncorporationViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(IncorporationViewModel vm);
  }
}
