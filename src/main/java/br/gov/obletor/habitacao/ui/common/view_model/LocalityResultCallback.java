/*
 * Routes a loaded result to LocalityViewModel by resultType. A value of 0 sends a List to
 * onCitiesLoaded, and any other value sends a CityDetail to onAddressCityLoaded.
 */
package br.gov.obletor.habitacao.ui.common.view_model;

import br.gov.obletor.habitacao.data.common.siico.model.CityDetail;

import java.util.List;

import functions.Callback;

public final class LocalityResultCallback implements Callback {
    public final int resultType;
    public final LocalityViewModel viewModel;

    public LocalityResultCallback(LocalityViewModel viewModel, int resultType) {
        this.resultType = resultType;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        // The cast follows resultType, so a mismatched pairing, such as type 0 with a CityDetail,
        // throws ClassCastException.
        if (resultType == 0) {
            LocalityViewModel.onCitiesLoaded(viewModel, (List) object);
        } else {
            LocalityViewModel.onAddressCityLoaded(viewModel, (CityDetail) object);
        }
    }
}
