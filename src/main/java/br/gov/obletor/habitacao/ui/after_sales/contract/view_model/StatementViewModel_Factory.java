/*
 * Creates StatementViewModel objects from two stored repository providers. The constructor and
 * create only save the operations and installments providers; get pulls one repository from each,
 * operations first, and passes both to newInstance, which calls the view model constructor in that
 * same order.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model;

import br.gov.obletor.habitacao.data.after_sales.installments.repository.InstallmentsRepository;
import br.gov.obletor.habitacao.data.after_sales.operations.repository.OperationsRepository;

import javax.inject.Provider;

public final class StatementViewModel_Factory implements Provider {
  private final Provider<OperationsRepository> operationsRepositoryProvider;

  private final Provider<InstallmentsRepository> installmentsRepositoryProvider;

  public StatementViewModel_Factory(
      Provider<OperationsRepository> operationsRepositoryProvider,
      Provider<InstallmentsRepository> installmentsRepositoryProvider) {
    this.operationsRepositoryProvider = operationsRepositoryProvider;
    this.installmentsRepositoryProvider = installmentsRepositoryProvider;
  }

  @Override
  public StatementViewModel get() {
    // Java evaluates arguments left to right, so the operations provider is always asked first; if
    // it throws, the installments provider is never called.
    return newInstance(operationsRepositoryProvider.get(), installmentsRepositoryProvider.get());
  }

  public static StatementViewModel_Factory create(
      Provider<OperationsRepository> operationsRepositoryProvider,
      Provider<InstallmentsRepository> installmentsRepositoryProvider) {
    return new StatementViewModel_Factory(operationsRepositoryProvider, installmentsRepositoryProvider);
  }

  /**
   * The parameter order must match the StatementViewModel constructor, operations repository
   * first, then installments repository.
   */
  public static StatementViewModel newInstance(OperationsRepository operationsRepository,
      InstallmentsRepository installmentsRepository) {
    return new StatementViewModel(operationsRepository, installmentsRepository);
  }
}
