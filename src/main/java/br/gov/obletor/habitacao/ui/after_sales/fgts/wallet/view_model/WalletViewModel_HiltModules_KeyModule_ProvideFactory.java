/*
 * Returns the key string from WalletViewModel_HiltModules.KeyModule through the Provider's get()
 * or the static provide(), and both routes pass the same null check.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the WalletViewModel key string. It keeps no state, so create() always hands out one
 * shared instance.
 */
public final class WalletViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WalletViewModel_HiltModules.KeyModule.provide();
    // A null key stops here with a NullPointerException carrying this message, so get() never
    // returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * The holder class is only initialized when create() first reads INSTANCE, so the single factory
   * is built lazily.
   */
  public static final class InstanceHolder {
    private static final WalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
