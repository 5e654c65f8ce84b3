/*
 * Groups two nested module types for PaymentForThemViewModel: BindsModule maps the view model onto
 * the ViewModel type, and KeyModule returns its fully qualified class name as a string key.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PaymentForThemViewModel_HiltModules {
  private PaymentForThemViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaymentForThemViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.PaymentForThemViewModel";
    }
  }
}
