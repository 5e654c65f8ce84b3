/*
 * Routes a failure to one of two StatementViewModel static handlers: when b is called, the
 * argument is cast to Throwable and passed with the stored view model to onOperationsFailed or
 * onInstallmentsFailed.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model;

import ad.b_2;

public final class StatementErrorConsumer implements b_2 {
  // selects which error handler of the view model is called
  public final int caseIndex;

  public final StatementViewModel viewModel;

  public StatementErrorConsumer(StatementViewModel statementViewModel, int i) {
    this.caseIndex = i;
    this.viewModel = statementViewModel;
  }

  @Override
  public final void b(Object obj) {
    switch (this.caseIndex) {
      case 0:
        // Only index 0 reaches this branch; any other value, such as 1 or -1, goes to the
        // installments handler. A non-Throwable argument throws ClassCastException.
        StatementViewModel.onOperationsFailed(this.viewModel, (Throwable) obj);
        return;
      default:
        StatementViewModel.onInstallmentsFailed(this.viewModel, (Throwable) obj);
        return;
    }
  }
}
