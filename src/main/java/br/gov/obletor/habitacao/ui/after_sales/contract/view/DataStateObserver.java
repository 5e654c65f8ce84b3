/*
 * Receives LiveData emissions, casts each one to DataState and hands it to one of three activity
 * handlers chosen by the type given at construction.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

import androidx.lifecycle.Observer;

import br.gov.obletor.habitacao.data.common.DataState;
import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

/**
 * Implements Observer as a raw type, so onChanged takes Object and the DataState cast runs on
 * every emission.
 */
public final class DataStateObserver implements Observer {
    public final int type;
    public final Object owner;

    /**
     * Takes any BaseActivity, but the handler for the chosen type later casts it to a specific
     * subclass. For example, type 1 with an AuthorizationTermActivity fails on the first emission.
     */
    public DataStateObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.owner = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                AuthorizationTermActivity.onDataStateChanged((AuthorizationTermActivity) this.owner, (DataState) value);
                return;
            case 1:
                ContractSummaryActivity.onDataStateChanged((ContractSummaryActivity) this.owner, (DataState) value);
                return;
            // Every type other than 0 and 1 routes here and expects an InstallmentListActivity.
            default:
                InstallmentListActivity.onDataStateChanged((InstallmentListActivity) this.owner, (DataState) value);
                return;
        }
    }
}
