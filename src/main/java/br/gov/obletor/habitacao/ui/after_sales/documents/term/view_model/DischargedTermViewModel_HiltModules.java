/*
 * Groups two holders for the DischargedTermViewModel binding: an abstract binds method that
 * exposes it as a ViewModel, and a key that is its fully qualified class name.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model;

import androidx.lifecycle.ViewModel;

public final class DischargedTermViewModel_HiltModules {
  private DischargedTermViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DischargedTermViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermViewModel";
    }
  }
}
