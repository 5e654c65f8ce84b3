/*
 * Exposes the UpdateViewModel key string as a Provider. It delegates to KeyModule.provide and
 * rejects a null result. create returns the same shared instance from InstanceHolder on every
 * call.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class UpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = UpdateViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Class initialization runs once, so this object is built on first use and shared by every
     * create call.
     */
    private static final UpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
