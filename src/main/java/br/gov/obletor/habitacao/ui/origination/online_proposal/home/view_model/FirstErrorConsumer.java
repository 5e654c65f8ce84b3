/*
 * Forwards a Throwable from an RxJava stream to ProposalMainViewModel, choosing the validate error
 * handler for kind 0 and the rename error handler for any other kind.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model;

import io.reactivex.rxjava3.functions.Consumer;

public final class FirstErrorConsumer implements Consumer<Object> {
    // Selects which view model handler receives the error.
    public final int kind;
    public final ProposalMainViewModel viewModel;

    public FirstErrorConsumer(ProposalMainViewModel proposalMainViewModel, int i) {
        this.kind = i;
        this.viewModel = proposalMainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The value is cast to Throwable in both branches, so this consumer suits only error
        // callbacks, not success values.
        switch (this.kind) {
            case 0:
                this.viewModel.onValidateError((Throwable) obj);
                return;
            default:
                this.viewModel.onRenameError((Throwable) obj);
                return;
        }
    }
}
