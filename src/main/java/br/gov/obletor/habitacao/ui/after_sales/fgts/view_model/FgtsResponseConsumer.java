/*
 * Adapts a Callback to FgtsViewModel's success handlers: kind 0 expects an eligibility response
 * body, any other kind a request success response.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.view_model;

import callback.Callback;
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsElegibilityResponse;
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsSuccessResponse;

public final class FgtsResponseConsumer extends Object implements Callback {
  // Selects which view model handler receives the value.
  public final int kind;
  public final FgtsViewModel viewModel;

  public FgtsResponseConsumer(FgtsViewModel viewModel, int kind) {
    super();
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void invoke(Object arg) {
    switch (kind) {
      case 0:
        // The argument must be a FgtsElegibilityResponse.Main; any other type throws
        // ClassCastException before the view model sees it.
        FgtsViewModel.onElegibilityLoaded(viewModel, ((FgtsElegibilityResponse.Main)arg));
        return;
      default:
        // Same rule for FgtsSuccessResponse on every non-zero kind.
        FgtsViewModel.onRequestSuccess(viewModel, ((FgtsSuccessResponse)arg));
        return;
    }
  }
}
