/*
 * Serves one ContractSummaryFragment with two click handlers and uses the type value to pick
 * between the summary action and the summary-option action.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

import android.view.View;

public final class ContractSummaryClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Unlike the sibling listeners, owner is typed to the fragment, so only the handler choice can
     * be wrong, not the owner's class.
     */
    public final ContractSummaryFragment owner;

    public ContractSummaryClickListener(ContractSummaryFragment contractSummaryFragment, int type) {
        this.type = type;
        this.owner = contractSummaryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ContractSummaryFragment.onSummaryClick(this.owner, view);
                return;
            // Any type other than 0, for example 1 or -1, reaches the option handler.
            default:
                ContractSummaryFragment.onSummaryOptionClick(this.owner, view);
                return;
        }
    }
}
