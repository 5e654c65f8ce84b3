/*
 * Routes each value passed to a(Object) to one of two static handlers on a BuyersDetailsFragment,
 * chosen by the kind fixed at construction.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view;

import androidx.lifecycle.v_2;

import br.gov.obletor.habitacao.data.common.DataState;
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel;

public final class BuyersDetailsDataObserver implements v_2 {
    public final int kind;
    public final BuyersDetailsFragment fragment;

    public BuyersDetailsDataObserver(BuyersDetailsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        // Kind 0 expects a DataState; any other kind casts the value to ProposalModel, so a
        // mismatched value throws ClassCastException.
        switch (this.kind) {
            case 0:
                BuyersDetailsFragment.onParticipantDetailsState(fragment, (DataState) obj);
                return;
            default:
                BuyersDetailsFragment.onProposalLoaded(fragment, (ProposalModel) obj);
                return;
        }
    }
}
