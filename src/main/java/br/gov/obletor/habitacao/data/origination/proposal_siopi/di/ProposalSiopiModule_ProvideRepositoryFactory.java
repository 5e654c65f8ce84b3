/*
 * Supplies a ProposalSiopiRepository by fetching a ProposalSiopiService from the held provider and
 * passing it to ProposalSiopiModule.INSTANCE.provideRepository. The factory holds only that
 * provider, so every get() repeats the fetch and the module call.
 */
package br.gov.obletor.habitacao.data.origination.proposal_siopi.di;

import br.gov.obletor.habitacao.data.origination.proposal_siopi.remote.ProposalSiopiService;
import br.gov.obletor.habitacao.data.origination.proposal_siopi.repository.ProposalSiopiRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class ProposalSiopiModule_ProvideRepositoryFactory implements Provider {
  private final Provider<ProposalSiopiService> serviceProvider;

  public ProposalSiopiModule_ProvideRepositoryFactory(
      Provider<ProposalSiopiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProposalSiopiRepository get() {
    return provideRepository(serviceProvider.get());
  }

  public static ProposalSiopiModule_ProvideRepositoryFactory create(
      Provider<ProposalSiopiService> serviceProvider) {
    return new ProposalSiopiModule_ProvideRepositoryFactory(serviceProvider);
  }

  public static ProposalSiopiRepository provideRepository(ProposalSiopiService service) {
    ProposalSiopiRepository repository = ProposalSiopiModule.INSTANCE.provideRepository(service);
    // Rejects a null repository with a NullPointerException carrying this message, so the failure
    // shows at the point of provision rather than later.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
