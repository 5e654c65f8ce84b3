/*
 * Adapts a Callback to FgtsViewModel's error handlers: kind 0 passes the argument to the
 * eligibility error handler, any other kind to the request error handler.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.view_model;

import callback.Callback;

public final class FgtsErrorConsumer extends Object implements Callback {
  // Selects which view model handler receives the error.
  public final int kind;
  public final FgtsViewModel viewModel;

  public FgtsErrorConsumer(FgtsViewModel viewModel, int kind) {
    super();
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void invoke(Object arg) {
    switch (kind) {
      case 0:
        // The argument must be a Throwable, else the cast throws ClassCastException.
        FgtsViewModel.onElegibilityError(viewModel, ((Throwable)arg));
        return;
      default:
        FgtsViewModel.onRequestError(viewModel, ((Throwable)arg));
        return;
    }
  }
}
