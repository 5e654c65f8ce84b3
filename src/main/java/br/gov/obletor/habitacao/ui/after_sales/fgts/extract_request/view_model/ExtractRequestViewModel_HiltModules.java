/*
 * Groups the two Hilt modules for ExtractRequestViewModel: one supplies its map key, the other
 * binds it as a ViewModel.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view_model;

import androidx.lifecycle.ViewModel;

public final class ExtractRequestViewModel_HiltModules {
  private ExtractRequestViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view_model.ExtractRequestViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ExtractRequestViewModel vm);
  }
}
