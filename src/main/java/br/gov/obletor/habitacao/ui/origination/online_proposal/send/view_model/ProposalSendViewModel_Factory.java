/*
 * Builds ProposalSendViewModel instances for dependency injection. Each get() asks the stored
 * provider for a ProposalRepository and passes it to newInstance, so a new view model is made on
 * every call.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model;

import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository;

import javax.inject.Provider;

public final class ProposalSendViewModel_Factory implements Provider<ProposalSendViewModel> {
  private final Provider<ProposalRepository> repositoryProvider;

  public ProposalSendViewModel_Factory(Provider<ProposalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProposalSendViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProposalSendViewModel_Factory create(
      Provider<ProposalRepository> repositoryProvider) {
    return new ProposalSendViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a repository can build the view model
   * directly.
   */
  public static ProposalSendViewModel newInstance(ProposalRepository repository) {
    return new ProposalSendViewModel(repository);
  }
}
