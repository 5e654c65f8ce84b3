/*
 * Groups two declarations for ContractDetailsViewModel. The abstract binds in BindsModule maps it
 * to the ViewModel type, and KeyModule.provide returns its fully qualified class name as the
 * lookup key.
 */
package br.gov.obletor.habitacao.ui.common.contract.view_model;

import androidx.lifecycle.ViewModel;

public final class ContractDetailsViewModel_HiltModules {
  private ContractDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContractDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel";
    }
  }
}
