/*
 * Supplies an AmortizationService with no inputs. get and the static provideDebitService both ask
 * the AmortizationModule singleton and turn a null result into a NullPointerException.
 */
package br.gov.obletor.habitacao.data.after_sales.amortization.di;

import br.gov.obletor.habitacao.data.after_sales.amortization.remote.AmortizationService;

import java.util.Objects;

import javax.inject.Provider;

public final class AmortizationModule_ProvideDebitServiceFactory implements Provider {
  @Override
  public AmortizationService get() {
    return provideDebitService();
  }

  public static AmortizationModule_ProvideDebitServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmortizationService provideDebitService() {
    return Objects.requireNonNull(AmortizationModule.INSTANCE.provideDebitService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The shared factory is created when create first reads INSTANCE, which triggers class
   * initialization. Every later create call returns that same object.
   */
  public static final class InstanceHolder {
    private static final AmortizationModule_ProvideDebitServiceFactory INSTANCE = new AmortizationModule_ProvideDebitServiceFactory();

    private InstanceHolder() {
    }
  }
}
