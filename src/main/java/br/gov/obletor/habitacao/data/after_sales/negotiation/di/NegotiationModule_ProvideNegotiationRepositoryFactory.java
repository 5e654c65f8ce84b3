/*
 * Provides a NegotiationRepository built from a NegotiationService. get() pulls the service from
 * serviceProvider, then provideNegotiationRepository calls NegotiationModule.INSTANCE and checks
 * that the result is not null. The static method can be used directly when a service is already at
 * hand.
 */
package br.gov.obletor.habitacao.data.after_sales.negotiation.di;

import br.gov.obletor.habitacao.data.after_sales.negotiation.remote.NegotiationService;
import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class NegotiationModule_ProvideNegotiationRepositoryFactory implements Provider<NegotiationRepository> {
  private final Provider<NegotiationService> serviceProvider;

  public NegotiationModule_ProvideNegotiationRepositoryFactory(
      Provider<NegotiationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NegotiationRepository get() {
    // Each call goes back to the provider, so any scoping of the service lives in that provider,
    // not here.
    return provideNegotiationRepository(serviceProvider.get());
  }

  public static NegotiationModule_ProvideNegotiationRepositoryFactory create(
      Provider<NegotiationService> serviceProvider) {
    return new NegotiationModule_ProvideNegotiationRepositoryFactory(serviceProvider);
  }

  public static NegotiationRepository provideNegotiationRepository(NegotiationService service) {
    return Objects.requireNonNull(NegotiationModule.INSTANCE.provideNegotiationRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
