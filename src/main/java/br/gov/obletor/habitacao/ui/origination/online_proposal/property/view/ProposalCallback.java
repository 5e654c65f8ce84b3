/*
 * One callback object serves several unrelated callers: receiver holds the target, and callbackId
 * chooses which static handler b forwards to. As an ActivityResultCallback it always forwards to
 * OnlineProposalPropertyActivity.finishOnResultOk. c casts the receiver to l0_2.a_2 and calls a().
 * On every path the receiver's actual type must match the cast, or a ClassCastException is thrown.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.view;

import ad.b_2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse;
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model.ProposalSendViewModel;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalViewModel;
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model.TermsAcceptancesViewModel;

import pa.k0_2;
import pa.l0_2;

import t7.d_2;
import t7.i_2;

public final class ProposalCallback implements ActivityResultCallback, b_2, d_2 {
    /**
     * Read only by b: values 1 and 2 pick specific handlers, and every other value falls to the
     * default.
     */
    public final int callbackId;
    public final Object receiver;

    public ProposalCallback(Object obj, int i) {
        this.callbackId = i;
        this.receiver = obj;
    }

    @Override
    public void c(i_2 result) {
        l0_2.a_2 callback = (l0_2.a_2) this.receiver;
        int staticValue = k0_2.b;
        callback.a();
    }

    // Dispatches to the handler selected by callbackId.
    @Override
    public void b(Object obj) {
        // For example, id 1 treats obj as a ProposalValidateResponse.Main for
        // ProposalSendViewModel. Ids 0 or 3 reach onPutTermsError with obj cast to Throwable.
        switch (this.callbackId) {
            case 1:
                ProposalSendViewModel.onValidateSuccess((ProposalSendViewModel) this.receiver, (ProposalValidateResponse.Main) obj);
                return;
            case 2:
                TermsAcceptancesOnlineProposalViewModel.onTermsListFailed((TermsAcceptancesOnlineProposalViewModel) this.receiver, (Throwable) obj);
                return;
            default:
                TermsAcceptancesViewModel.onPutTermsError((TermsAcceptancesViewModel) this.receiver, (Throwable) obj);
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        OnlineProposalPropertyActivity.finishOnResultOk((OnlineProposalPropertyActivity) this.receiver, (ActivityResult) obj);
    }
}
