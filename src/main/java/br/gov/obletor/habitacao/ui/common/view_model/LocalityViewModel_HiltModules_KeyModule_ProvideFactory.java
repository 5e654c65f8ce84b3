/*
 * Exposes the LocalityViewModel key string as a Provider. get() delegates to the static provide(),
 * which reads KeyModule.provide() and throws NullPointerException on null. create() returns one
 * shared instance.
 */
package br.gov.obletor.habitacao.ui.common.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class LocalityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocalityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = LocalityViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of the holder happens once, so every create() call returns this same
     * object.
     */
    private static final LocalityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
