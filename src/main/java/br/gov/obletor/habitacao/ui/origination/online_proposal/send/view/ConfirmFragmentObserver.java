/*
 * Routes LiveData updates to ProposalSendConfirmFragment, with one observer class serving two
 * streams that observerId tells apart.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view;

import androidx.lifecycle.Observer;

import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel;

public final class ConfirmFragmentObserver implements Observer {
    public final int observerId;
    public final ProposalSendConfirmFragment fragment;

    public ConfirmFragmentObserver(ProposalSendConfirmFragment proposalSendConfirmFragment, int i) {
        this.observerId = i;
        this.fragment = proposalSendConfirmFragment;
    }

    // Dispatches to the fragment handler selected by observerId.
    @Override
    public final void onChanged(Object obj) {
        // Id 0 expects a Boolean pendency value. Any other id expects a ProposalModel, so pairing
        // an id with the wrong stream throws ClassCastException.
        switch (this.observerId) {
            case 0:
                this.fragment.onPendencyChanged((Boolean) obj);
                return;
            default:
                this.fragment.acceptProposalModel((ProposalModel) obj);
                return;
        }
    }
}
