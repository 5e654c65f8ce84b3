/*
 * Adapts a Callback to FgtsViewModel's data handlers: kind 0 passes a list of items, any other
 * kind a PPP simulation response body.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.view_model;

import callback.Callback;
import br.gov.obletor.habitacao.data.after_sales.fgts.model.PPPSimulationResponse;

import java.util.List;

public final class FgtsSimulationConsumer extends Object implements Callback {
  // Selects which view model handler receives the value.
  public final int kind;
  public final FgtsViewModel viewModel;

  public FgtsSimulationConsumer(FgtsViewModel viewModel, int kind) {
    super();
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void invoke(Object arg) {
    switch (kind) {
      case 0:
        // Raw List cast: only the list type is checked here, so wrong element types surface later
        // inside the view model.
        FgtsViewModel.onItemsLoaded(viewModel, ((List)arg));
        return;
      default:
        FgtsViewModel.onSimulationLoaded(viewModel, ((PPPSimulationResponse.Main)arg));
        return;
    }
  }
}
