/*
 * Exposes KeyModule's PaymentForThemViewModel key string as a Dagger provider: create returns the
 * one instance held by the lazily loaded InstanceHolder, and get forwards to the static provide.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class PaymentForThemViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentForThemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Turns a null key into a NullPointerException with this message instead of passing it on.
    return Objects.requireNonNull(PaymentForThemViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final PaymentForThemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentForThemViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
