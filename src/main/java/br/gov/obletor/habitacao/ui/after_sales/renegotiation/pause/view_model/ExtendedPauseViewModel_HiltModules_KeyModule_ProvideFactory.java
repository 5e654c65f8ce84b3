/*
 * Supplies the view-model key string to the injection graph. Both get and the static provide read
 * KeyModule.provide and reject null. create hands out one shared stateless instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class ExtendedPauseViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ExtendedPauseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ExtendedPauseViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, that is, on the first create call.
     */
    private static final ExtendedPauseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtendedPauseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
