/*
 * Exposes the view model key as a Provider<String>. create() always returns the one shared
 * instance kept in InstanceHolder, which is built when that holder class is first loaded. get()
 * and provide() both end in KeyModule.provide().
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class IncorporationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IncorporationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = IncorporationViewModel_HiltModules.KeyModule.provide();
    // A null key fails here with a NullPointerException instead of reaching the code that uses the
    // key.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final IncorporationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncorporationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
