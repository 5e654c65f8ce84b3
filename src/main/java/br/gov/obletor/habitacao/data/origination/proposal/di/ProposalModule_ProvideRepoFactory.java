/*
 * Supplies a ProposalRepository: get() draws a ProposalService from the held provider and hands it
 * to ProposalModule.INSTANCE.provideRepo, with no caching between calls.
 */
package br.gov.obletor.habitacao.data.origination.proposal.di;

import br.gov.obletor.habitacao.data.origination.proposal.remote.ProposalService;
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class ProposalModule_ProvideRepoFactory implements Provider {
  private final Provider<ProposalService> serviceProvider;

  public ProposalModule_ProvideRepoFactory(Provider<ProposalService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProposalRepository get() {
    return provideRepo(serviceProvider.get());
  }

  public static ProposalModule_ProvideRepoFactory create(
      Provider<ProposalService> serviceProvider) {
    return new ProposalModule_ProvideRepoFactory(serviceProvider);
  }

  public static ProposalRepository provideRepo(ProposalService service) {
    ProposalRepository repository = ProposalModule.INSTANCE.provideRepo(service);
    // Guards the module's result so that a null ends in a NullPointerException here, with this
    // message, rather than reaching whoever injected the repository.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
