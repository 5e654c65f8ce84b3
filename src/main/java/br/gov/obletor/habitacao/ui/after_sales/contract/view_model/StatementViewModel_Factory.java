package br.gov.obletor.habitacao.ui.after_sales.contract.view_model;

import br.gov.obletor.habitacao.data.after_sales.installments.repository.InstallmentsRepository;
import br.gov.obletor.habitacao.data.after_sales.operations.repository.OperationsRepository;

import kd.a_2;

public final class StatementViewModel_Factory implements a_2 {
  /**
   * Both providers are queried on every get(); nothing is captured at construction.
   */
  private final a_2<OperationsRepository> operationsRepositoryProvider;

  private final a_2<InstallmentsRepository> installmentsRepositoryProvider;

  public StatementViewModel_Factory(
      a_2<OperationsRepository> operationsRepositoryProvider,
      a_2<InstallmentsRepository> installmentsRepositoryProvider) {
    this.operationsRepositoryProvider = operationsRepositoryProvider;
    this.installmentsRepositoryProvider = installmentsRepositoryProvider;
  }

  @Override
  public StatementViewModel get() {
    // The operations provider is called before the installments provider, because Java evaluates
    // arguments left to right.
    return newInstance(operationsRepositoryProvider.get(), installmentsRepositoryProvider.get());
  }

  public static StatementViewModel_Factory create(
      a_2<OperationsRepository> operationsRepositoryProvider,
      a_2<InstallmentsRepository> installmentsRepositoryProvider) {
    return new StatementViewModel_Factory(operationsRepositoryProvider, installmentsRepositoryProvider);
  }

  /**
   * Parameter order must match StatementViewModel's constructor: operations first, then
   * installments.
   */
  public static StatementViewModel newInstance(OperationsRepository operationsRepository,
      InstallmentsRepository installmentsRepository) {
    return new StatementViewModel(operationsRepository, installmentsRepository);
  }
}
