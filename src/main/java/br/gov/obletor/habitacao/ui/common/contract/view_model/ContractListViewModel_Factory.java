package br.gov.obletor.habitacao.ui.common.contract.view_model;

import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository;

import kd.a_2;

/**
 * Builds ContractListViewModel from a provider of ContractRepository.
 */
public final class ContractListViewModel_Factory implements a_2<ContractListViewModel> {
  private final a_2<ContractRepository> repositoryProvider;

  public ContractListViewModel_Factory(a_2<ContractRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContractListViewModel get() {
    // A repository is taken from the provider on every call, so each get() returns a new view
    // model.
    return newInstance(repositoryProvider.get());
  }

  public static ContractListViewModel_Factory create(
      a_2<ContractRepository> repositoryProvider) {
    return new ContractListViewModel_Factory(repositoryProvider);
  }

  public static ContractListViewModel newInstance(ContractRepository repository) {
    return new ContractListViewModel(repository);
  }
}
