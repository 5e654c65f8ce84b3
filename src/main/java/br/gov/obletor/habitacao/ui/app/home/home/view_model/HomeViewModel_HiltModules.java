/*
 * Holds two pieces for HomeViewModel: KeyModule returns its fully qualified class name as a string
 * key, and BindsModule declares binding the view model as a plain ViewModel.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view_model;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }
}
