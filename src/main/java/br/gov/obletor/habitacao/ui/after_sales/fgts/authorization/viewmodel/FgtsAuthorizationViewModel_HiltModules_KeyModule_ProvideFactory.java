/*
 * Exposes the authorization view model's key string as a provider, handing out one shared factory
 * instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class FgtsAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FgtsAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = FgtsAuthorizationViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key module ever returns null, because this provider
    // promises a non-null value.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * Holds the single factory instance, which the class loader builds the first time create reads
   * it.
   */
  public static final class InstanceHolder {
    private static final FgtsAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FgtsAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
