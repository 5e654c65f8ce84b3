/*
 * Dispatches observed values for a second group of screens in the same way. The constructor fixes
 * a target screen and an integer kind. onChanged casts both, then calls the static handler of the
 * chosen screen class. Most kinds carry DataState values. Kind 4 expects a ProposalModel, kind 9 a
 * CheckListResponse.Checklist, and the default an AcceptedSituationResponse.Main.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view;

import androidx.lifecycle.Observer;

import br.gov.obletor.habitacao.data.common.DataState;
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse;
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsCameraFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypeFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalsActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryStartFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalFragment;
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesOnBoardingFragment;

public final class FgtsStateObserver implements Observer {
    /**
     * Screen given to the handler; its class must match the one the kind selects.
     */
    public final Object target;
    /**
     * Values 0 to 9 select explicit cases. Every other value goes to the default terms onboarding
     * handler, so kind 10 and kind -1 behave alike.
     */
    public final int kind;

    public FgtsStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case returns, so one update runs exactly one handler. A non-null value of the wrong
        // class fails its cast with ClassCastException, while null reaches the handler unchanged.
        switch (this.kind) {
            case 0:
                // Kind 0 is the only case here aimed at a screen in this package: the buyer FGTS
                // terms fragment's authorization state.
                BuyerTermsFgtsFragment.onAuthorizeStateChanged((BuyerTermsFgtsFragment) this.target, (DataState) obj);
                return;
            case 1:
                // Kinds 1 and 2 feed upload results to the two documents screens. Each observer
                // instance still targets just one of them.
                OnlineProposalDocumentsCameraFragment.onDocumentUploadedChanged((OnlineProposalDocumentsCameraFragment) this.target, (DataState) obj);
                return;
            case 2:
                OnlineProposalDocumentsTypeFragment.handleDocumentUploadResult((OnlineProposalDocumentsTypeFragment) this.target, (DataState) obj);
                return;
            case 3:
                MainScreenMyProposalFragment.onProposalDetailsChanged((MainScreenMyProposalFragment) this.target, (DataState) obj);
                return;
            case 4:
                MainScreenMyProposalsActivity.onProposalModelChanged((MainScreenMyProposalsActivity) this.target, (ProposalModel) obj);
                return;
            case 5:
                PropertyCaixaConfirmationFragment.onCityDetailLoaded((PropertyCaixaConfirmationFragment) this.target, (DataState) obj);
                return;
            case 6:
                PropertyCaixaDetailsFragment.handleProposalDetails((PropertyCaixaDetailsFragment) this.target, (DataState) obj);
                return;
            case 7:
                OnlineProposalSummaryInsurersFragment.onSimulationState((OnlineProposalSummaryInsurersFragment) this.target, (DataState) obj);
                return;
            case 8:
                OnlineProposalSummaryStartFragment.onStartStateChanged((OnlineProposalSummaryStartFragment) this.target, (DataState) obj);
                return;
            case 9:
                // Kind 9 needs the nested Checklist type, the same type kind 14 of
                // FgtsDataObserver expects.
                TermsAcceptancesOnlineProposalFragment.onMainBuyerTermsResponse((TermsAcceptancesOnlineProposalFragment) this.target, (CheckListResponse.Checklist) obj);
                return;
            default:
                // The default is the only case casting to AcceptedSituationResponse.Main, so kind
                // 10 or any unlisted kind must emit that type.
                TermsAcceptancesOnBoardingFragment.handleTermsLoaded((TermsAcceptancesOnBoardingFragment) this.target, (AcceptedSituationResponse.Main) obj);
                return;
        }
    }
}
