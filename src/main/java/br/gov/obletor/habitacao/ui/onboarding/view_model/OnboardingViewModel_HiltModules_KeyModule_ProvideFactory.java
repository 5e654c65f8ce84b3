/*
 * Serves OnboardingViewModel's key string through a stateless provider: get() and provide() both
 * return KeyModule.provide()'s value, and create() hands out one shared instance.
 */
package br.gov.obletor.habitacao.ui.onboarding.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = OnboardingViewModel_HiltModules.KeyModule.provide();
    // A null key fails here with a NullPointerException instead of reaching the caller.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * The holder class is initialised, and INSTANCE built, only on the first create() call.
   */
  public static final class InstanceHolder {
    private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
