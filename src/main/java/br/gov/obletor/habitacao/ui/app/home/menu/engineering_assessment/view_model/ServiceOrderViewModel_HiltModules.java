/*
 * Holds two nested holders for ServiceOrderViewModel. One binds it as a ViewModel through the
 * binds signature, and the other supplies its string key.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model;

import androidx.lifecycle.ViewModel;

public final class ServiceOrderViewModel_HiltModules {
  private ServiceOrderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ServiceOrderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
        // The key is the view model's fully qualified class name.
        return "br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderViewModel";
    }
  }
}
