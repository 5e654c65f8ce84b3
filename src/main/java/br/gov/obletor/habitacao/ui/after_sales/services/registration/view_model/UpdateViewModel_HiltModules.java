/*
 * Holds the two module shapes for UpdateViewModel: BindsModule maps it to ViewModel, and KeyModule
 * supplies its fully qualified class name as the lookup key.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model;

import androidx.lifecycle.ViewModel;

public final class UpdateViewModel_HiltModules {
  private UpdateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UpdateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateViewModel";
    }
  }
}
