/*
 * Pairs a BindsModule that exposes PrintedBoletoViewModel as a ViewModel with a KeyModule that
 * returns the view model's fully qualified class name as its binding key.
 */
package br.gov.obletor.habitacao.ui.common.view_model;

import androidx.lifecycle.ViewModel;

public final class PrintedBoletoViewModel_HiltModules {
  private PrintedBoletoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrintedBoletoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.common.view_model.PrintedBoletoViewModel";
    }
  }
}
