/*
 * Builds a ProposalSiopiRepositoryImpl through the javax.inject Provider interface. The
 * ProposalSiopiService comes from the held provider at each get call, not when the factory is
 * constructed.
 */
package br.gov.obletor.habitacao.data.origination.proposal_siopi.repository;

import br.gov.obletor.habitacao.data.origination.proposal_siopi.remote.ProposalSiopiService;

import javax.inject.Provider;

public final class ProposalSiopiRepositoryImpl_Factory implements Provider {
  private final Provider<ProposalSiopiService> serviceProvider;

  public ProposalSiopiRepositoryImpl_Factory(Provider<ProposalSiopiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProposalSiopiRepositoryImpl get() {
    // Each call asks serviceProvider again and constructs a new repository, so whether the service
    // is shared depends on that provider's own scoping.
    return newInstance(serviceProvider.get());
  }

  public static ProposalSiopiRepositoryImpl_Factory create(
      Provider<ProposalSiopiService> serviceProvider) {
    return new ProposalSiopiRepositoryImpl_Factory(serviceProvider);
  }

  public static ProposalSiopiRepositoryImpl newInstance(ProposalSiopiService service) {
    return new ProposalSiopiRepositoryImpl(service);
  }
}
