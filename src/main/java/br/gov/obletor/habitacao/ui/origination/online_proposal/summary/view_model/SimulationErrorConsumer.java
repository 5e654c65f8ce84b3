/*
 * Passes a Throwable received through b to the stored view model. Kind 0 goes to onError, and any
 * other kind goes to onRequestError.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model;

public final class SimulationErrorConsumer implements ad.b_2 {
  public final int kind;

  public final OnlineProposalSummaryViewModel viewModel;

  public SimulationErrorConsumer(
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
        OnlineProposalSummaryViewModel.onError(viewModel, (Throwable) value);
        break;
      default:
        OnlineProposalSummaryViewModel.onRequestError(viewModel, (Throwable) value);
        break;
    }
  }
}
