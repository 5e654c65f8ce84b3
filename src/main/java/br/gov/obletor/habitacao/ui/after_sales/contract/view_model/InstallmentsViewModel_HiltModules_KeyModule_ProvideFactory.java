/*
 * Exposes the InstallmentsViewModel key string as a Provider: get delegates to the static provide,
 * which reads KeyModule.provide and null-checks it, and create returns one shared instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class InstallmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = InstallmentsViewModel_HiltModules.KeyModule.provide();
    // A null key fails here at once with a NullPointerException and this message instead of
    // reaching callers.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static InstallmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final InstallmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
