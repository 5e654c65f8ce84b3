/*
 * Adapts a Callback to FgtsViewModel's failure handlers: kind 0 sends the Throwable to the items
 * error handler, any other kind to the simulation error handler.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.view_model;

import callback.Callback;

public final class FgtsFailureConsumer extends Object implements Callback {
  // Selects which view model handler receives the error.
  public final int kind;
  public final FgtsViewModel viewModel;

  public FgtsFailureConsumer(FgtsViewModel viewModel, int kind) {
    super();
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void invoke(Object arg) {
    switch (kind) {
      case 0:
        // A non-Throwable argument fails here with ClassCastException.
        FgtsViewModel.onItemsError(viewModel, ((Throwable)arg));
        return;
      default:
        FgtsViewModel.onSimulationError(viewModel, ((Throwable)arg));
        return;
    }
  }
}
