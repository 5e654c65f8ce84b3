/*
 * Sends a Throwable from an RxJava stream to ProposalMainViewModel, using the proposal details
 * error handler for kind 0 and the delete error handler for any other kind.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model;

import io.reactivex.rxjava3.functions.Consumer;

public final class SecondErrorConsumer implements Consumer<Object> {
    // Selects which view model handler receives the error.
    public final int kind;
    public final ProposalMainViewModel viewModel;

    public SecondErrorConsumer(ProposalMainViewModel proposalMainViewModel, int i) {
        this.kind = i;
        this.viewModel = proposalMainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches cast the value to Throwable, so this consumer fits only error callbacks;
        // any kind other than 0 counts as a delete error.
        switch (this.kind) {
            case 0:
                this.viewModel.onProposalDetailsError((Throwable) obj);
                return;
            default:
                this.viewModel.onDeleteError((Throwable) obj);
                return;
        }
    }
}
