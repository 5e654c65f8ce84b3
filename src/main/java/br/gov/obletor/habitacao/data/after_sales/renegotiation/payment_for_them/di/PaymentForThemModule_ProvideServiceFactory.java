/*
 * Supplies a PaymentForThemService from the PaymentForThemModule singleton without any
 * dependencies. create() returns the single instance held in InstanceHolder, created lazily when
 * that class first loads; get() delegates to the static provideService every time.
 */
package br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.di;

import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.remote.PaymentForThemService;

import java.util.Objects;

import javax.inject.Provider;

public final class PaymentForThemModule_ProvideServiceFactory implements Provider<PaymentForThemService> {
  @Override
  public PaymentForThemService get() {
    return provideService();
  }

  public static PaymentForThemModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentForThemService provideService() {
    // Fails fast with NullPointerException if the module gives back null.
    return Objects.requireNonNull(PaymentForThemModule.INSTANCE.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final PaymentForThemModule_ProvideServiceFactory INSTANCE = new PaymentForThemModule_ProvideServiceFactory();

    private InstanceHolder() {}
  }
}
