/*
 * Exposes the HomeLayoutViewModel key string as a Provider. create returns one shared instance
 * held in InstanceHolder, and get delegates to the static provide.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeLayoutViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static HomeLayoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = HomeLayoutViewModel_HiltModules.KeyModule.provide();
    // Fails with NullPointerException rather than pass a null key onward. With the constant string
    // shown in KeyModule.provide, this check always passes.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final HomeLayoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeLayoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
