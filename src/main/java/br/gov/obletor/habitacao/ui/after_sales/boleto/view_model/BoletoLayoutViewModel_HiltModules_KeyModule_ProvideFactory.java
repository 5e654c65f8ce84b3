/*
 * Supplies the BoletoLayoutViewModel key string as a Provider by delegating to KeyModule.provide,
 * and shares one stateless instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view_model;

import javax.inject.Provider;
import java.util.Objects;

public final class BoletoLayoutViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BoletoLayoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BoletoLayoutViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if KeyModule.provide returns null; with its
    // current string constant, it never does.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * The single instance sits in a nested class, so it is created only when create first reads it.
   */
  public static final class InstanceHolder {
    private static final BoletoLayoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoletoLayoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
