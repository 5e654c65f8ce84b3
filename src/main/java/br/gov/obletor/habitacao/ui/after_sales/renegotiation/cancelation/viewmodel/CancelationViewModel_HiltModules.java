/*
 * Pairs two Hilt modules for CancelationViewModel: KeyModule supplies the class's fully qualified
 * name as a string key, and BindsModule maps the concrete view model to the ViewModel type.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CancelationViewModel_HiltModules {
  private CancelationViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel.CancelationViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CancelationViewModel vm);
  }
}
