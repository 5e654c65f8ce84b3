/*
 * Exposes KeyModule's class-name string as a Provider, using one shared instance that create
 * returns.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class BuyerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, this throws a NullPointerException with the given message
    // instead of passing the null on.
    return Objects.requireNonNull(BuyerViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder is initialized on the first call to create, so INSTANCE is built lazily and only
   * once; JVM class initialization covers concurrent first calls.
   */
  public static final class InstanceHolder {
    private static final BuyerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
