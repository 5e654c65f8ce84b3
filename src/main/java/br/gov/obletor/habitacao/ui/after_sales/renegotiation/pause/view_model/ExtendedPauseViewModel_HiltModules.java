/*
 * Holds what Hilt needs to offer ExtendedPauseViewModel through its ViewModel factory: a binding
 * of the class as a ViewModel and a key equal to its fully qualified name.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model;

import androidx.lifecycle.ViewModel;

public final class ExtendedPauseViewModel_HiltModules {
  private ExtendedPauseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExtendedPauseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseViewModel";
    }
  }
}
