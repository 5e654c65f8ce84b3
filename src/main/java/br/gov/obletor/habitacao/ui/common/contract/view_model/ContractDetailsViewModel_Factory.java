/*
 * Builds ContractDetailsViewModel objects for injection. create wraps a provider of
 * ContractRepository, and each get asks that provider for a repository and hands it to
 * newInstance, which calls the view model's constructor directly.
 */
package br.gov.obletor.habitacao.ui.common.contract.view_model;

import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository;

import javax.inject.Provider;

public final class ContractDetailsViewModel_Factory implements Provider<ContractDetailsViewModel> {
  private final Provider<ContractRepository> repositoryProvider;

  public ContractDetailsViewModel_Factory(Provider<ContractRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContractDetailsViewModel get() {
    // Nothing is cached here: each get fetches a repository and builds a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ContractDetailsViewModel_Factory create(
      Provider<ContractRepository> repositoryProvider) {
    return new ContractDetailsViewModel_Factory(repositoryProvider);
  }

  public static ContractDetailsViewModel newInstance(ContractRepository repository) {
    return new ContractDetailsViewModel(repository);
  }
}
