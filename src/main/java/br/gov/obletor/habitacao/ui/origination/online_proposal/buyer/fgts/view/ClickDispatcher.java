/*
 * Sends button clicks from many screens of the online proposal flow through a single
 * View.OnClickListener class. Each instance pairs a target screen object with an integer kind.
 * onClick uses the kind to pick which screen class's static handler receives the target and the
 * clicked view. One class thus serves activities and fragments across the buyer FGTS, documents,
 * home, proposal list, property, send, summary, proposal follow and terms acceptance screens. Both
 * fields are final, so a listener calls the same handler for its whole lifetime.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view;

import android.view.View;

import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerFgtsActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsCameraFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsSuccessFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypeFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalsActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.list.view.ProposalListFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaSuccessFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view.PropertyOnBoardingFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendConfirmFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryAmortizationHelpFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryNewSimulationFragment;
import br.gov.obletor.habitacao.ui.origination.proposal_follow.view.ProposalFollowActivity;
import br.gov.obletor.habitacao.ui.origination.proposal_follow.view.ProposalFollowSignedContractFragment;
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesActivity;
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesOnBoardingFragment;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Screen object passed to the handler. Its runtime class must match the class that kind
     * selects, or the cast in onClick throws ClassCastException at click time.
     */
    public final Object target;
    /**
     * Values 0 to 17 pick the numbered cases. Any other value, including 18, negatives and larger
     * numbers, falls to the default terms onboarding handler.
     */
    public final int kind;

    /**
     * Stores the pair without checking it, so a mismatched target and kind only shows up when a
     * click arrives.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each case casts target, calls one static handler with the view and returns at once. No
        // case falls through, so exactly one handler runs per click.
        switch (this.kind) {
            case 0:
                // For example, kind 0 gives the click to the FGTS error screen's confirm action,
                // and the target must be a BuyerFgtsErrorFragment.
                BuyerFgtsErrorFragment.onNoFgtsConfirmClicked((BuyerFgtsErrorFragment) this.target, v);
                return;
            case 1:
                BuyerFgtsYesNoFragment.onActionButtonClick((BuyerFgtsYesNoFragment) this.target, v);
                return;
            case 2:
                // Kinds 2, 10 and 17 route to back handlers of three different activities, so
                // similar actions still need distinct kinds.
                OnlineProposalBuyerFgtsActivity.onBackClicked((OnlineProposalBuyerFgtsActivity) this.target, v);
                return;
            case 3:
                OnlineProposalDocumentsCameraFragment.onTrashButtonClick((OnlineProposalDocumentsCameraFragment) this.target, v);
                return;
            case 4:
                OnlineProposalDocumentsSuccessFragment.onDeleteClicked((OnlineProposalDocumentsSuccessFragment) this.target, v);
                return;
            case 5:
                OnlineProposalDocumentsTypeFragment.onSendPdfClick((OnlineProposalDocumentsTypeFragment) this.target, v);
                return;
            case 6:
                MainScreenMyProposalsActivity.onCloseButtonClicked((MainScreenMyProposalsActivity) this.target, v);
                return;
            case 7:
                ProposalListFragment.onBackButtonClicked((ProposalListFragment) this.target, v);
                return;
            case 8:
                PropertyCaixaSuccessFragment.onConfirmButtonClick((PropertyCaixaSuccessFragment) this.target, v);
                return;
            case 9:
                PropertyOnBoardingFragment.onCategoryEditClicked((PropertyOnBoardingFragment) this.target, v);
                return;
            case 10:
                ProposalSendActivity.onBackClicked((ProposalSendActivity) this.target, v);
                return;
            case 11:
                ProposalSendConfirmFragment.onValidateClick((ProposalSendConfirmFragment) this.target, v);
                return;
            case 12:
                OnlineProposalSummaryAmortizationHelpFragment.handleActionClick((OnlineProposalSummaryAmortizationHelpFragment) this.target, v);
                return;
            case 13:
                OnlineProposalSummaryInsurersFragment.onFinancingCategoryClick((OnlineProposalSummaryInsurersFragment) this.target, v);
                return;
            case 14:
                OnlineProposalSummaryNewSimulationFragment.onNewSimulationClick((OnlineProposalSummaryNewSimulationFragment) this.target, v);
                return;
            case 15:
                ProposalFollowActivity.onCloseClicked((ProposalFollowActivity) this.target, v);
                return;
            case 16:
                ProposalFollowSignedContractFragment.onNavigateClick((ProposalFollowSignedContractFragment) this.target, v);
                return;
            case 17:
                TermsAcceptancesActivity.onBackButtonClick((TermsAcceptancesActivity) this.target, v);
                return;
            // The default also covers kind 18. A kind of 25 lands here too and then needs a
            // TermsAcceptancesOnBoardingFragment target.
            default:
                TermsAcceptancesOnBoardingFragment.onTermsButtonClick((TermsAcceptancesOnBoardingFragment) this.target, v);
                return;
        }
    }
}
