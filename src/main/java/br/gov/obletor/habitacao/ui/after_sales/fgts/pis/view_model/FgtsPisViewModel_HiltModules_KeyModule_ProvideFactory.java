/*
 * Provider of the FgtsPisViewModel key string, reached through one shared instance that
 * InstanceHolder initializes on first access.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class FgtsPisViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FgtsPisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = FgtsPisViewModel_HiltModules.KeyModule.provide();
    // Fails fast with a NullPointerException if KeyModule ever returns null, as the message states
    // for a non-nullable provider.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final FgtsPisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FgtsPisViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
