/*
 * Provides a TermsAcceptancesRepository from a TermsAcceptances service, calling the held provider
 * on each get and passing the result to TermsAcceptancesModule.INSTANCE.provideRepository. The
 * static create builds the factory from that provider. The static provideRepository runs the
 * module call with a non-null check, for callers that already hold the service.
 */
package br.gov.obletor.habitacao.data.origination.terms_acceptances.di;

import br.gov.obletor.habitacao.data.origination.terms_acceptances.remote.TermsAcceptances;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class TermsAcceptancesModule_ProvideRepositoryFactory implements Provider {
  private final Provider<TermsAcceptances> serviceProvider;

  public TermsAcceptancesModule_ProvideRepositoryFactory(
      Provider<TermsAcceptances> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TermsAcceptancesRepository get() {
    return provideRepository(serviceProvider.get());
  }

  public static TermsAcceptancesModule_ProvideRepositoryFactory create(
      Provider<TermsAcceptances> serviceProvider) {
    return new TermsAcceptancesModule_ProvideRepositoryFactory(serviceProvider);
  }

  public static TermsAcceptancesRepository provideRepository(TermsAcceptances service) {
    // A null from the module method becomes a NullPointerException with this message, so get never
    // returns null.
    return Objects.requireNonNull(TermsAcceptancesModule.INSTANCE.provideRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
