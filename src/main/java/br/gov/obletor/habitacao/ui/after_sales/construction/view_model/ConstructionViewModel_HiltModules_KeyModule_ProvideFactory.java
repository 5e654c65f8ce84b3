/*
 * Supplies the ConstructionViewModel key string from KeyModule through a Provider, with every
 * create call handing back one shared, stateless factory.
 */
package br.gov.obletor.habitacao.ui.after_sales.construction.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class ConstructionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = ConstructionViewModel_HiltModules.KeyModule.provide();
    // A null key fails at once with a NullPointerException carrying this message, instead of being
    // passed on.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static ConstructionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is built when this holder class is first initialized, so the shared factory is made
   * lazily without any locking.
   */
  public static final class InstanceHolder {
    private static final ConstructionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConstructionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
