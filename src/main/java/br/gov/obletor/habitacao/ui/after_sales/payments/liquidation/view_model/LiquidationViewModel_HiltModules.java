/*
 * Holds two registrations for LiquidationViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule supplies its fully qualified class name as a string key.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model;

import androidx.lifecycle.ViewModel;

public final class LiquidationViewModel_HiltModules {
  private LiquidationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LiquidationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model.LiquidationViewModel";
    }
  }
}
