/*
 * Builds OnlineProposalSummaryViewModel objects from two providers. create wraps a
 * SimulationRepository provider and a ProposalRepository provider in a factory. Each get call then
 * takes one instance from each provider and hands both to newInstance, which calls the view model
 * constructor directly.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model;

import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository;
import br.gov.obletor.habitacao.data.origination.simulation.repository.SimulationRepository;

import javax.inject.Provider;

public final class OnlineProposalSummaryViewModel_Factory implements Provider<OnlineProposalSummaryViewModel> {
  private final Provider<SimulationRepository> repositoryProvider;

  private final Provider<ProposalRepository> proposalRepositoryProvider;

  public OnlineProposalSummaryViewModel_Factory(Provider<SimulationRepository> repositoryProvider,
      Provider<ProposalRepository> proposalRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.proposalRepositoryProvider = proposalRepositoryProvider;
  }

  @Override
  public OnlineProposalSummaryViewModel get() {
    // Both providers are asked again on every call, so each call returns a new view model. Whether
    // the repositories are shared or fresh depends on the providers.
    return newInstance(repositoryProvider.get(), proposalRepositoryProvider.get());
  }

  public static OnlineProposalSummaryViewModel_Factory create(
      Provider<SimulationRepository> repositoryProvider,
      Provider<ProposalRepository> proposalRepositoryProvider) {
    return new OnlineProposalSummaryViewModel_Factory(repositoryProvider, proposalRepositoryProvider);
  }

  /**
   * Lets callers that already hold the repositories build the view model without providers. The
   * argument order matches the constructor's order.
   */
  public static OnlineProposalSummaryViewModel newInstance(SimulationRepository repository,
      ProposalRepository proposalRepository) {
    return new OnlineProposalSummaryViewModel(repository, proposalRepository);
  }
}
