/*
 * Builds ProposalFollowUpViewModel instances for the javax.inject Provider contract. The factory
 * holds one provider per repository, and each get() pulls a value from both and passes them to
 * newInstance(). create() wraps the two providers, and newInstance() is the direct construction
 * path that get() delegates to.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model;

import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository;
import br.gov.obletor.habitacao.data.origination.proposal_siopi.repository.ProposalSiopiRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProposalFollowUpViewModel_Factory implements Provider<ProposalFollowUpViewModel> {
  private final Provider<ProposalRepository> proposalRepositoryProvider;

  private final Provider<ProposalSiopiRepository> proposalSiopiRepositoryProvider;

  public ProposalFollowUpViewModel_Factory(
      Provider<ProposalRepository> proposalRepositoryProvider,
      Provider<ProposalSiopiRepository> proposalSiopiRepositoryProvider) {
    this.proposalRepositoryProvider = proposalRepositoryProvider;
    this.proposalSiopiRepositoryProvider = proposalSiopiRepositoryProvider;
  }

  @Override
  public ProposalFollowUpViewModel get() {
    // Each call asks both providers again, so whether the repositories are shared or new depends
    // on how those providers are scoped.
    return newInstance(proposalRepositoryProvider.get(), proposalSiopiRepositoryProvider.get());
  }

  public static ProposalFollowUpViewModel_Factory create(
      Provider<ProposalRepository> proposalRepositoryProvider,
      Provider<ProposalSiopiRepository> proposalSiopiRepositoryProvider) {
    return new ProposalFollowUpViewModel_Factory(proposalRepositoryProvider, proposalSiopiRepositoryProvider);
  }

  // Argument order matches the ViewModel constructor: the ProposalRepository first, then the
  // ProposalSiopiRepository.
  public static ProposalFollowUpViewModel newInstance(ProposalRepository proposalRepository,
      ProposalSiopiRepository proposalSiopiRepository) {
    return new ProposalFollowUpViewModel(proposalRepository, proposalSiopiRepository);
  }
}
