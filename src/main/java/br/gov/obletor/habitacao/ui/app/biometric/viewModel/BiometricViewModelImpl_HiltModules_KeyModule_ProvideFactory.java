/*
 * Hands out the view model's string key through the Provider interface. Both get() and the static
 * provide() read KeyModule.provide() and reject a null result. create() always returns the one
 * shared instance in InstanceHolder, which the JVM builds on first access to that holder.
 */
package br.gov.obletor.habitacao.ui.app.biometric.viewModel;

import java.util.Objects;

import javax.inject.Provider;

public final class BiometricViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BiometricViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BiometricViewModelImpl_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final BiometricViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometricViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
