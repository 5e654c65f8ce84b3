/*
 * Adapts an RxJava Consumer to ProposalMainViewModel so a stream's success value reaches one of
 * two handlers: kind 0 takes channel service data, and any other kind takes pendency results.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model;

import io.reactivex.rxjava3.functions.Consumer;

import br.gov.obletor.habitacao.data.origination.proposal.model.PendencyResponse;
import br.gov.obletor.habitacao.data.origination.service_channel.model.ChanelServiceReponse;

public final class ChanelPendencyConsumer implements Consumer<Object> {
    // Selects which view model handler receives the value.
    public final int kind;
    public final ProposalMainViewModel viewModel;

    public ChanelPendencyConsumer(ProposalMainViewModel proposalMainViewModel, int i) {
        this.kind = i;
        this.viewModel = proposalMainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Only 0 is matched explicitly; every other int goes to onPendencySuccess, and the value
        // must be of the cast type or accept throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.viewModel.onChanelSuccess((ChanelServiceReponse.Data) obj);
                return;
            default:
                this.viewModel.onPendencySuccess((PendencyResponse.Main) obj);
                return;
        }
    }
}
