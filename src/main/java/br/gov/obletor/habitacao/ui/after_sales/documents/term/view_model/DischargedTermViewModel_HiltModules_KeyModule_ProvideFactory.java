/*
 * Supplies the view model key string through a Provider. create returns one shared instance held
 * in a nested holder class that is initialised on first use. Both get and provide fetch the key
 * from KeyModule and throw NullPointerException if it is null.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model;

import javax.inject.Provider;
import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DischargedTermViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static DischargedTermViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DischargedTermViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final DischargedTermViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DischargedTermViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
