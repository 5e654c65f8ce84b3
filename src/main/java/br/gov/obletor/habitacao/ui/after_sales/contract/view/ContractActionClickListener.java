/*
 * Forwards a view click to one of three static action handlers, chosen by the type given at
 * construction, passing the stored owner and the clicked view.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

import android.view.View;

public final class ContractActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the settled-summary activity, 1 the summary fragment, and every other value the
     * extract handler.
     */
    public final int type;
    public final Object owner;

    public ContractActionClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ContractSettledSummaryActivity.onActionClick((ContractSettledSummaryActivity) this.owner, view);
                return;
            case 1:
                ContractSummaryFragment.onActionClick((ContractSummaryFragment) this.owner, view);
                return;
            // Covers every type except 0 and 1, so owner must be an ExtractFragment or the cast
            // fails when the click arrives.
            default:
                ExtractFragment.onActionClick((ExtractFragment) this.owner, view);
                return;
        }
    }
}
