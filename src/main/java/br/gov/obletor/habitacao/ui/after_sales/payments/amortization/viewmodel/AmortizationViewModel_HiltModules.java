/*
 * Groups an abstract binding of AmortizationViewModel as a ViewModel with a key that is the view
 * model's fully qualified class name.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AmortizationViewModel_HiltModules {
  /**
   * Private constructors keep the outer class and its modules from being instantiated.
   */
  private AmortizationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AmortizationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationViewModel";
    }
  }
}
