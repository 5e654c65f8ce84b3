/*
 * Passes an RxJava success value to ProposalMainViewModel: kind 0 delivers a proposal details
 * response, and any other kind reports a completed delete.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model;

import io.reactivex.rxjava3.functions.Consumer;

import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalDetailsResponse;

public final class ProposalDetailsConsumer implements Consumer<Object> {
    // Selects which view model handler receives the value.
    public final int kind;
    public final ProposalMainViewModel viewModel;

    public ProposalDetailsConsumer(ProposalMainViewModel proposalMainViewModel, int i) {
        this.kind = i;
        this.viewModel = proposalMainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 requires a ProposalDetailsResponse.Main; any other kind, negatives included,
        // takes the default branch.
        switch (this.kind) {
            case 0:
                this.viewModel.onProposalDetailsSuccess((ProposalDetailsResponse.Main) obj);
                return;
            default:
                // The value goes through uncast, so the delete path accepts an object of any type
                // the stream emits.
                this.viewModel.onDeleteSuccess(obj);
                return;
        }
    }
}
