/*
 * Exposes KeyModule's ChangeDueDateViewModel key string as a Dagger provider: create returns the
 * one instance built lazily by the InstanceHolder idiom, and get simply forwards to the static
 * provide.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class ChangeDueDateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeDueDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Turns a null key into a NullPointerException with the given message instead of passing it
    // on.
    return Objects.requireNonNull(ChangeDueDateViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final ChangeDueDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeDueDateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
