/*
 * Hands out the AmortizationViewModel key through a Provider, where get() and provide() return the
 * same text, and create() gives out the one instance that InstanceHolder builds.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class AmortizationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AmortizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // KeyModule.provide() returns a string constant, so this null check never fails.
    return Objects.requireNonNull(AmortizationViewModel_HiltModules.KeyModule.provide(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final AmortizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmortizationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
