/*
 * Groups the two Hilt modules for FgtsAuthorizationViewModel: one supplies its map key, the other
 * binds it as a ViewModel.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel;

import androidx.lifecycle.ViewModel;

public final class FgtsAuthorizationViewModel_HiltModules {
  private FgtsAuthorizationViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(FgtsAuthorizationViewModel vm);
  }
}
