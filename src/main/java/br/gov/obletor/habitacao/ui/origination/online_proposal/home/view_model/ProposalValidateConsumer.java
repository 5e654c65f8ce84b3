/*
 * Routes an RxJava success value to ProposalMainViewModel: kind 0 delivers a proposal validation
 * response, and any other kind reports a finished rename.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model;

import io.reactivex.rxjava3.functions.Consumer;

import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse;

public final class ProposalValidateConsumer implements Consumer<Object> {
    // Selects which view model handler receives the value.
    public final int kind;
    public final ProposalMainViewModel viewModel;

    public ProposalValidateConsumer(ProposalMainViewModel proposalMainViewModel, int i) {
        this.kind = i;
        this.viewModel = proposalMainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 requires a ProposalValidateResponse.Main; every other int goes to the rename
        // handler.
        switch (this.kind) {
            case 0:
                this.viewModel.onValidateSuccess((ProposalValidateResponse.Main) obj);
                return;
            default:
                // The value is passed uncast, so the rename path accepts whatever object the
                // stream emits.
                this.viewModel.onRenameSuccess(obj);
                return;
        }
    }
}
