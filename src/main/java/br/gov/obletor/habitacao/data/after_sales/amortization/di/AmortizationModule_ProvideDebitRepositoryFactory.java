/*
 * Builds an AmortizationRepository on demand through the javax.inject Provider interface. get
 * pulls an AmortizationService from the wrapped provider and passes it to the static
 * provideDebitRepository, which delegates to the AmortizationModule singleton.
 */
package br.gov.obletor.habitacao.data.after_sales.amortization.di;

import br.gov.obletor.habitacao.data.after_sales.amortization.remote.AmortizationService;
import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class AmortizationModule_ProvideDebitRepositoryFactory implements Provider {
  private final Provider<AmortizationService> serviceProvider;

  public AmortizationModule_ProvideDebitRepositoryFactory(
      Provider<AmortizationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AmortizationRepository get() {
    return provideDebitRepository(serviceProvider.get());
  }

  public static AmortizationModule_ProvideDebitRepositoryFactory create(
      Provider<AmortizationService> serviceProvider) {
    return new AmortizationModule_ProvideDebitRepositoryFactory(serviceProvider);
  }

  public static AmortizationRepository provideDebitRepository(AmortizationService service) {
    // If the module returns null, this throws NullPointerException with the message shown instead
    // of returning it, so callers of get never receive null.
    return Objects.requireNonNull(AmortizationModule.INSTANCE.provideDebitRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
