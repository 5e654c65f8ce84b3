/*
 * Makes a new ProposalRepositoryImpl on every get() call, with a ProposalService freshly requested
 * from the held provider and passed to the constructor.
 */
package br.gov.obletor.habitacao.data.origination.proposal.repository;

import br.gov.obletor.habitacao.data.origination.proposal.remote.ProposalService;

import javax.inject.Provider;

public final class ProposalRepositoryImpl_Factory implements Provider {
  private final Provider<ProposalService> serviceProvider;

  public ProposalRepositoryImpl_Factory(Provider<ProposalService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProposalRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ProposalRepositoryImpl_Factory create(Provider<ProposalService> serviceProvider) {
    return new ProposalRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold a ProposalService build the repository without a provider.
   */
  public static ProposalRepositoryImpl newInstance(ProposalService service) {
    return new ProposalRepositoryImpl(service);
  }
}
