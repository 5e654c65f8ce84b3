/*
 * Routes an error Throwable to one of two static LocalityViewModel handlers, chosen by errorType,
 * and passes along the view model it holds.
 */
package br.gov.obletor.habitacao.ui.common.view_model;

import functions.Callback;

// ========================================
// Dispatchers concretos para LocalityViewModel
// ========================================

public final class LocalityErrorCallback implements Callback {
    public final int errorType;
    public final LocalityViewModel viewModel;

    public LocalityErrorCallback(LocalityViewModel viewModel, int errorType) {
        this.errorType = errorType;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object throwable) {
        // Only 0 selects the cities error handler, and every other value goes to the address city
        // handler. A non-Throwable argument fails the cast with ClassCastException.
        if (errorType == 0) {
            LocalityViewModel.onCitiesError(viewModel, (Throwable) throwable);
        } else {
            LocalityViewModel.onAddressCityError(viewModel, (Throwable) throwable);
        }
    }
}
