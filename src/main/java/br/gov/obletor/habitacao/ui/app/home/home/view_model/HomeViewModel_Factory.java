/*
 * Builds HomeViewModel instances from a ProposalRepository and a ContractRepository. The factory
 * holds a provider for each. get resolves both on every call and passes them to newInstance, which
 * calls the two-argument constructor. create is the static way to build the factory around the two
 * providers.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view_model;

import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository;
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider {
  private final Provider<ProposalRepository> repositoryProvider;

  private final Provider<ContractRepository> repositoryContractProvider;

  public HomeViewModel_Factory(Provider<ProposalRepository> repositoryProvider,
      Provider<ContractRepository> repositoryContractProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryContractProvider = repositoryContractProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both providers are asked again on each get, so whether repositories are shared between view
    // models depends on how those providers are bound.
    return newInstance(repositoryProvider.get(), repositoryContractProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ProposalRepository> repositoryProvider,
      Provider<ContractRepository> repositoryContractProvider) {
    return new HomeViewModel_Factory(repositoryProvider, repositoryContractProvider);
  }

  public static HomeViewModel newInstance(ProposalRepository repository,
      ContractRepository repositoryContract) {
    return new HomeViewModel(repository, repositoryContract);
  }
}
