package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model;

import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository;

import kd.a_2;

/**
 * Provider for ProposalSendViewModel that needs a ProposalRepository provider.
 */
public final class ProposalSendViewModel_Factory implements a_2<ProposalSendViewModel> {
  private final a_2<ProposalRepository> repositoryProvider;

  public ProposalSendViewModel_Factory(a_2<ProposalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProposalSendViewModel get() {
    // The repository is taken from its provider on each call, and each call builds a new view
    // model.
    return newInstance(repositoryProvider.get());
  }

  public static ProposalSendViewModel_Factory create(
      a_2<ProposalRepository> repositoryProvider) {
    return new ProposalSendViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a repository, without a provider.
   */
  public static ProposalSendViewModel newInstance(ProposalRepository repository) {
    return new ProposalSendViewModel(repository);
  }
}
