/*
 * Pairs a BindsModule that exposes LocalityViewModel as a ViewModel with a KeyModule that returns
 * the view model's fully qualified class name as its binding key.
 */
package br.gov.obletor.habitacao.ui.common.view_model;

import androidx.lifecycle.ViewModel;

public final class LocalityViewModel_HiltModules {
  private LocalityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LocalityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.common.view_model.LocalityViewModel";
    }
  }
}
