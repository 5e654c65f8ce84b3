/*
 * Exposes the PrefsContractViewModel key string as a Provider: get delegates to the static
 * provide, which reads KeyModule.provide and null-checks it, and create returns a single shared
 * instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class PrefsContractViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = PrefsContractViewModel_HiltModules.KeyModule.provide();
    // Throws a NullPointerException with this message if the key method ever yields null, so
    // callers never see a null key.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static PrefsContractViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final PrefsContractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrefsContractViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
