/*
 * Holds two pieces for HomeLayoutViewModel: KeyModule returns its fully qualified class name as a
 * string key, and BindsModule declares binding the view model as a plain ViewModel.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view_model;

import androidx.lifecycle.ViewModel;

public final class HomeLayoutViewModel_HiltModules {
  private HomeLayoutViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeLayoutViewModel vm);
  }
}
