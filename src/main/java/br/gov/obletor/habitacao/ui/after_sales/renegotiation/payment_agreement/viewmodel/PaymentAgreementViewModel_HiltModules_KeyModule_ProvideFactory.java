/*
 * Exposes KeyModule.provide from PaymentAgreementViewModel_HiltModules as a Provider<String>. Both
 * get() and the static provide() return that key. create() always hands out the single instance
 * held in InstanceHolder, which is built when that holder class first loads.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class PaymentAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PaymentAgreementViewModel_HiltModules.KeyModule.provide();
    // A null key fails here with this message instead of reaching callers.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final PaymentAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentAgreementViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
