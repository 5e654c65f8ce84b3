/*
 * Forwards a compound button's checked-state change to one of two static handlers, picked by the
 * integer type fixed at construction. The stored owner, the button and the new checked flag are
 * passed through unchanged.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

import android.widget.CompoundButton;

import br.gov.obletor.habitacao.databinding.FragmentLiquidationTermsStepBinding;
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.TermsConditionsFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the handler: 0 selects the installment-list handler, and any other value, negative
     * ones included, selects the terms handler.
     */
    public final int type;
    /**
     * Typed as Object so one listener class can serve both an activity and a view binding; the
     * cast happens only when a change arrives.
     */
    public final Object owner;

    public CheckedChangeListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                InstallmentListActivity.onCheckedChanged((InstallmentListActivity) this.owner, compoundButton, isChecked);
                return;
            // Here owner must be a FragmentLiquidationTermsStepBinding; an owner of another class
            // throws ClassCastException on the first toggle, not at construction.
            default:
                TermsConditionsFragment.onCheckedChanged((FragmentLiquidationTermsStepBinding) this.owner, compoundButton, isChecked);
                return;
        }
    }
}
