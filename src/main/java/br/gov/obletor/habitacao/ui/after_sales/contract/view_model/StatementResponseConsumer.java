/*
 * Delivers a loaded response to StatementViewModel: b casts its argument to the response type
 * chosen by caseIndex and passes it, with the stored view model, to onOperationsLoaded for 0 or
 * onInstallmentsLoaded otherwise.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model;

import ad.b_2;

import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentListResponse;
import br.gov.obletor.habitacao.data.after_sales.operations.model.OperationsResponse;

public final class StatementResponseConsumer implements b_2 {
  // 0 handles operations, any other value handles installments
  public final int caseIndex;

  public final StatementViewModel viewModel;

  public StatementResponseConsumer(StatementViewModel statementViewModel, int i) {
    this.caseIndex = i;
    this.viewModel = statementViewModel;
  }

  @Override
  public final void b(Object obj) {
    switch (this.caseIndex) {
      case 0:
        StatementViewModel.onOperationsLoaded(this.viewModel, (OperationsResponse.Response) obj);
        return;
      default:
        // The index and the value type must match: with caseIndex 1, an
        // OperationsResponse.Response argument fails this cast with ClassCastException.
        StatementViewModel.onInstallmentsLoaded(this.viewModel, (InstallmentListResponse.Response) obj);
        return;
    }
  }
}
