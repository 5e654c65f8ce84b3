/*
 * Exposes the ContractLayoutViewModel key string as a Provider: get and the static provide both
 * return KeyModule.provide's value after a null check, and create hands back one shared instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class ContractLayoutViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = ContractLayoutViewModel_HiltModules.KeyModule.provide();
    // Throws a NullPointerException with this message if the key method returns null, so no caller
    // ever receives a null key.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static ContractLayoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final ContractLayoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractLayoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
