/*
 * Exposes the StatementViewModel key string as a Provider: get delegates to the static provide,
 * which reads KeyModule.provide and null-checks it, and create returns one shared instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class StatementViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = StatementViewModel_HiltModules.KeyModule.provide();
    // Fails with a NullPointerException and this message if the key method returns null, so the
    // key is never null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static StatementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final StatementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatementViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
