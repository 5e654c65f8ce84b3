/*
 * Supplies the CancelationViewModel key string through a Provider. create() always returns one
 * shared instance, and both get() and the static provide() delegate to KeyModule.provide().
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class CancelationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CancelationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CancelationViewModel_HiltModules.KeyModule.provide();
    // A null key stops here with a NullPointerException instead of entering the object graph.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final CancelationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
