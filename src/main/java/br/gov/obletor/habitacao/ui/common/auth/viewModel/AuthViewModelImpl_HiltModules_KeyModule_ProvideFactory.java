/*
 * Supplies the AuthViewModelImpl key through one shared instance. get delegates to the static
 * provide, which reads KeyModule and throws NullPointerException if the key is null.
 */
package br.gov.obletor.habitacao.ui.common.auth.viewModel;

import java.util.Objects;

import javax.inject.Provider;

public final class AuthViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static AuthViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AuthViewModelImpl_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when create first touches InstanceHolder, so class initialization makes it lazily and
     * only once.
     */
    private static final AuthViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
