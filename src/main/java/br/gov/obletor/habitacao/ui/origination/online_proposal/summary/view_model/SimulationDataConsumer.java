/*
 * Forwards a value received through b to a static handler on OnlineProposalSummaryViewModel,
 * together with the stored view model. The kind given at construction picks the handler: 0 routes
 * to onProductsResponse, and any other value routes to onSimulationMainResponse.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model;

import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsResponse;
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse;

public final class SimulationDataConsumer implements ad.b_2 {
  public final int kind;

  public final OnlineProposalSummaryViewModel viewModel;

  public SimulationDataConsumer(
      final OnlineProposalSummaryViewModel viewModel, final int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void b(Object value) {
    switch (this.kind) {
      case 0:
        // The cast runs before the handler is called. A non-null value of the wrong type throws
        // ClassCastException at this point, while null passes through to the handler.
        OnlineProposalSummaryViewModel.onProductsResponse(viewModel, (SimulationProductsResponse.Body) value);
        break;
      default:
        OnlineProposalSummaryViewModel.onSimulationMainResponse(viewModel, (SimulationResponse.Main) value);
        break;
    }
  }
}
