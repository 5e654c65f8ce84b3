package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model;

import functions.Callback;

/**
 * Kind 0 routes the error to onProposalDetailsError, and every other kind routes it to
 * onDeleteError. A value that is not a Throwable throws ClassCastException.
 */
public final class SecondErrorConsumer implements Callback {
    // Selects which view model handler receives the error.
    public final int kind;
    public final ProposalMainViewModel viewModel;

    public SecondErrorConsumer(ProposalMainViewModel proposalMainViewModel, int i) {
        this.kind = i;
        this.viewModel = proposalMainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ProposalMainViewModel.onProposalDetailsError(this.viewModel, (Throwable) obj);
                return;
            default:
                ProposalMainViewModel.onDeleteError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
