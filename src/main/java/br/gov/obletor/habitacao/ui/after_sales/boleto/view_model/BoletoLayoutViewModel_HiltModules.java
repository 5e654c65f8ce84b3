/*
 * Holds two nested holders for BoletoLayoutViewModel. KeyModule returns the view model's fully
 * qualified class name as a string key. BindsModule declares an abstract method that exposes the
 * view model as a ViewModel.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view_model;

import androidx.lifecycle.ViewModel;

public final class BoletoLayoutViewModel_HiltModules {
  private BoletoLayoutViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.boleto.view_model.BoletoLayoutViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BoletoLayoutViewModel vm);
  }
}
