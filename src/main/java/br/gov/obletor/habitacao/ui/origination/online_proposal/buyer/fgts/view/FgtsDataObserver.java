/*
 * Delivers observed values to screens of the online proposal flow through one androidx lifecycle
 * Observer class. Each instance binds a target screen object to an integer kind. onChanged uses
 * the kind to cast both the target and the emitted value, then calls that screen class's static
 * handler. Most kinds expect a DataState, some expect a ProposalModel, a Boolean or a checklist,
 * and one receives the raw value. Target and kind are final, so a registered observer keeps
 * routing to the same handler. Each emitted value must have the type its case casts to.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view;

import androidx.lifecycle.Observer;

import br.gov.obletor.habitacao.data.common.DataState;
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse;
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.ListBuyersFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsCameraFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypeFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.RenameProposalFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view.PropertyFillingFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.OnlineProposalPropertyActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendConfirmFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryYesNoFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalBoardingFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalFragment;
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesActivity;

public final class FgtsDataObserver implements Observer {
    /**
     * Screen that receives updates. It must be an instance of the class named in the case for
     * kind, or the cast fails on the first update.
     */
    public final Object target;
    /**
     * Values 0 to 15 pick explicit cases. Every other value reaches the default, which handles the
     * terms list state of TermsAcceptancesActivity.
     */
    public final int kind;

    /**
     * No validation happens here; a wrong kind or target only surfaces when the observed source
     * first emits.
     */
    public FgtsDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value passes every reference cast, so handlers receive null unchanged. A non-null
        // value of the wrong class throws ClassCastException before the handler runs. Each case
        // returns, so one update triggers exactly one handler.
        switch (this.kind) {
            case 0:
                BuyerFgtsYesNoFragment.onParticipantResult((BuyerFgtsYesNoFragment) this.target, (DataState) obj);
                return;
            case 1:
                // Kinds 1, 7 and 13 expect a ProposalModel rather than a DataState wrapper.
                ListBuyersFragment.onProposalReceived((ListBuyersFragment) this.target, (ProposalModel) obj);
                return;
            case 2:
                // Kind 2 passes the value uncast, so its handler accepts whatever type the
                // observed source emits.
                OnlineProposalBuyerActivity.onShowAlertObserved((OnlineProposalBuyerActivity) this.target, obj);
                return;
            case 3:
                OnlineProposalDocumentsCameraFragment.onDocumentUploadResult((OnlineProposalDocumentsCameraFragment) this.target, (DataState) obj);
                return;
            case 4:
                OnlineProposalDocumentsTypeFragment.handleB2bState((OnlineProposalDocumentsTypeFragment) this.target, (DataState) obj);
                return;
            case 5:
                MainScreenMyProposalFragment.onProposalValidationChanged((MainScreenMyProposalFragment) this.target, (DataState) obj);
                return;
            case 6:
                RenameProposalFragment.handleRenameState((RenameProposalFragment) this.target, (DataState) obj);
                return;
            case 7:
                PropertyCaixaConfirmationFragment.onProposalLoaded((PropertyCaixaConfirmationFragment) this.target, (ProposalModel) obj);
                return;
            case 8:
                PropertyFillingFragment.onCitiesChanged((PropertyFillingFragment) this.target, (DataState) obj);
                return;
            case 9:
                OnlineProposalPropertyActivity.handleProposalDetailsState((OnlineProposalPropertyActivity) this.target, (DataState) obj);
                return;
            case 10:
                ProposalSendConfirmFragment.handleValidationResult((ProposalSendConfirmFragment) this.target, (DataState) obj);
                return;
            case 11:
                // Kind 11 casts to Boolean. The value stays boxed, so a null arrives as null, not
                // false.
                OnlineProposalSummaryActivity.onCompleteStepChanged((OnlineProposalSummaryActivity) this.target, (Boolean) obj);
                return;
            case 12:
                OnlineProposalSummaryDetailsFragment.onSimulationState((OnlineProposalSummaryDetailsFragment) this.target, (DataState) obj);
                return;
            case 13:
                OnlineProposalSummaryYesNoFragment.onProposalModelChanged((OnlineProposalSummaryYesNoFragment) this.target, (ProposalModel) obj);
                return;
            case 14:
                // Kind 14 expects the nested Checklist type, not the enclosing CheckListResponse.
                TermsAcceptancesOnlineProposalBoardingFragment.onChecklistLoaded((TermsAcceptancesOnlineProposalBoardingFragment) this.target, (CheckListResponse.Checklist) obj);
                return;
            case 15:
                TermsAcceptancesOnlineProposalFragment.onAcceptTermsRequested((TermsAcceptancesOnlineProposalFragment) this.target, (DataState) obj);
                return;
            // Reached by kind 16 and by any value outside 0 to 15, all of which must target a
            // TermsAcceptancesActivity.
            default:
                TermsAcceptancesActivity.handleListTermsState((TermsAcceptancesActivity) this.target, (DataState) obj);
                return;
        }
    }
}
