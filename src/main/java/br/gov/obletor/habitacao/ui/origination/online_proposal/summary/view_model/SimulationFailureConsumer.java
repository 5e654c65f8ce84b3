/*
 * Passes a Throwable received through b to the stored view model. Kind 0 goes to onFailure, and
 * any other kind goes to onRequestFailure.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model;

public final class SimulationFailureConsumer implements ad.b_2 {
  public final int kind;

  public final OnlineProposalSummaryViewModel viewModel;

  public SimulationFailureConsumer(
      final OnlineProposalSummaryViewModel viewModel, final int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void b(Object value) {
    switch (this.kind) {
      case 0:
        // Any non-null value that is not a Throwable fails this cast with ClassCastException
        // before either handler runs.
        OnlineProposalSummaryViewModel.onFailure(viewModel, (Throwable) value);
        break;
      default:
        OnlineProposalSummaryViewModel.onRequestFailure(viewModel, (Throwable) value);
        break;
    }
  }
}
