/*
 * Exposes the ContractListViewModel key string as a Provider. get and the static provide both take
 * the string from KeyModule.provide and throw NullPointerException if it is null, while create
 * returns one shared instance held in InstanceHolder.
 */
package br.gov.obletor.habitacao.ui.common.contract.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class ContractListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContractListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ContractListViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when create first touches InstanceHolder.
     */
    private static final ContractListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
