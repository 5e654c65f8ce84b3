/*
 * Forwards a value received through b to the stored view model. Kind 0 casts it to
 * SimulationResponse.Main for onSimulationResponse, and any other kind passes it to onResponse.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model;

import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse;

public final class SimulationResponseConsumer implements ad.b_2 {
  public final int kind;

  public final OnlineProposalSummaryViewModel viewModel;

  public SimulationResponseConsumer(
      final OnlineProposalSummaryViewModel viewModel, final int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void b(Object value) {
    switch (this.kind) {
      case 0:
        OnlineProposalSummaryViewModel.onSimulationResponse(viewModel, (SimulationResponse.Main) value);
        break;
      default:
        // This branch applies no cast, so it accepts a value of any type and leaves all checking
        // to onResponse.
        OnlineProposalSummaryViewModel.onResponse(viewModel, value);
        break;
    }
  }
}
