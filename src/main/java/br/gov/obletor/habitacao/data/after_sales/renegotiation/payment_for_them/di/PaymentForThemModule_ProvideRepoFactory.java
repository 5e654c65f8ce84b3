/*
 * Supplies a PaymentForThemRepository in two steps: it pulls a PaymentForThemService from the
 * wrapped Provider, then hands it to provideRepo on the PaymentForThemModule singleton. Nothing is
 * stored between calls, so two get() calls make two module calls and may return two repositories.
 */
package br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.di;

import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.remote.PaymentForThemService;
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.repository.PaymentForThemRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class PaymentForThemModule_ProvideRepoFactory implements Provider<PaymentForThemRepository> {
  /**
   * Read on every get(); the factory holds only this reference and no built service.
   */
  private final Provider<PaymentForThemService> serviceProvider;

  public PaymentForThemModule_ProvideRepoFactory(Provider<PaymentForThemService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentForThemRepository get() {
    return provideRepo(serviceProvider.get());
  }

  public static PaymentForThemModule_ProvideRepoFactory create(
      Provider<PaymentForThemService> serviceProvider) {
    return new PaymentForThemModule_ProvideRepoFactory(serviceProvider);
  }

  public static PaymentForThemRepository provideRepo(PaymentForThemService service) {
    // Rejects a null result from the module with NullPointerException rather than letting it
    // spread into the graph.
    return Objects.requireNonNull(PaymentForThemModule.INSTANCE.provideRepo(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
