/*
 * Builds ContractListViewModel objects for injection. create wraps a provider of
 * ContractRepository, and each get asks that provider for a repository and passes it to
 * newInstance, which calls the view model's constructor directly.
 */
package br.gov.obletor.habitacao.ui.common.contract.view_model;

import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository;

import javax.inject.Provider;

public final class ContractListViewModel_Factory implements Provider<ContractListViewModel> {
  private final Provider<ContractRepository> repositoryProvider;

  public ContractListViewModel_Factory(Provider<ContractRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContractListViewModel get() {
    // Nothing is cached here: each get fetches a repository and builds a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ContractListViewModel_Factory create(
      Provider<ContractRepository> repositoryProvider) {
    return new ContractListViewModel_Factory(repositoryProvider);
  }

  public static ContractListViewModel newInstance(ContractRepository repository) {
    return new ContractListViewModel(repository);
  }
}
