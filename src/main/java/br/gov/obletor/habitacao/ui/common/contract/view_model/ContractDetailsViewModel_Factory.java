package br.gov.obletor.habitacao.ui.common.contract.view_model;

import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository;

import kd.a_2;

/**
 * Builds ContractDetailsViewModel from a provider of ContractRepository.
 */
public final class ContractDetailsViewModel_Factory implements a_2<ContractDetailsViewModel> {
  private final a_2<ContractRepository> repositoryProvider;

  public ContractDetailsViewModel_Factory(a_2<ContractRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContractDetailsViewModel get() {
    // A repository is taken from the provider on every call, so each get() returns a new view
    // model.
    return newInstance(repositoryProvider.get());
  }

  public static ContractDetailsViewModel_Factory create(
      a_2<ContractRepository> repositoryProvider) {
    return new ContractDetailsViewModel_Factory(repositoryProvider);
  }

  public static ContractDetailsViewModel newInstance(ContractRepository repository) {
    return new ContractDetailsViewModel(repository);
  }
}
