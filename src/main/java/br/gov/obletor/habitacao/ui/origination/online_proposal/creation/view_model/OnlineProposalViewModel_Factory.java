/*
 * Provider that builds a new OnlineProposalViewModel on every get(), taking a ProposalRepository
 * from the stored provider each time. create() wraps a repository provider, and newInstance()
 * calls the constructor directly with a given repository.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model;

import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository;

import javax.inject.Provider;

public final class OnlineProposalViewModel_Factory implements Provider<OnlineProposalViewModel> {
  private final Provider<ProposalRepository> repositoryProvider;

  public OnlineProposalViewModel_Factory(Provider<ProposalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineProposalViewModel get() {
    // The repository provider is queried on each call, so whether two view models share a
    // repository depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static OnlineProposalViewModel_Factory create(Provider<ProposalRepository> repositoryProvider) {
    return new OnlineProposalViewModel_Factory(repositoryProvider);
  }

  public static OnlineProposalViewModel newInstance(ProposalRepository repository) {
    return new OnlineProposalViewModel(repository);
  }
}
