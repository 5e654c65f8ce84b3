/*
 * Routes clicks to one of thirteen static handlers on different screen classes. Each instance
 * stores a target and a dispatch id; onClick picks the case by id, casts the target to that case's
 * class and forwards both the target and the clicked view. One listener class thus serves buttons
 * on buyer, document, property, summary and terms screens.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view;

import android.view.View;

import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsCameraFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypeFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view.PropertyOnBoardingFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.OnlineProposalPropertyActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryPerformedSimulationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryYesNoFragment;
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesSuccessFragment;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * 0 to 11 select specific handlers; any other value, negative or 12 and above, selects the
     * TermsAcceptancesSuccessFragment close handler.
     */
    public final int dispatchId;
    /**
     * Must be an instance of the class the chosen case casts to, otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target before the index; the same pair is used for every click this listener
     * receives.
     */
    public ViewClickDispatcher(Object obj, int index) {
        this.dispatchId = index;
        this.target = obj;
    }

    /**
     * Runs exactly one handler per click and returns; the handler gets the clicked view unchanged.
     */
    @Override
    public final void onClick(View view) {
        // Example: new ViewClickDispatcher(activity, 8) set on a button makes each tap call
        // OnlineProposalPropertyActivity.finishOnClick(activity, view).
        switch (this.dispatchId) {
            case 0:
                // Ids 0 and 1 serve this package's fragments; the rest forward to screens in other
                // packages.
                BuyersDetailsFragment.onFgtsEditClick((BuyersDetailsFragment) this.target, view);
                return;
            case 1:
                ListBuyersFragment.showAlertClick((ListBuyersFragment) this.target, view);
                return;
            case 2:
                OnlineProposalDocumentsActivity.onButtonClick((OnlineProposalDocumentsActivity) this.target, view);
                return;
            case 3:
                OnlineProposalDocumentsCameraFragment.onSendButtonClick((OnlineProposalDocumentsCameraFragment) this.target, view);
                return;
            case 4:
                OnlineProposalDocumentsTypeFragment.onTakePictureClick((OnlineProposalDocumentsTypeFragment) this.target, view);
                return;
            case 5:
                PropertyCaixaActivity.onCloseButtonClick((PropertyCaixaActivity) this.target, view);
                return;
            case 6:
                PropertyCaixaConfirmationFragment.onConfirmClick((PropertyCaixaConfirmationFragment) this.target, view);
                return;
            case 7:
                PropertyOnBoardingFragment.onFinishStepClicked((PropertyOnBoardingFragment) this.target, view);
                return;
            case 8:
                OnlineProposalPropertyActivity.finishOnClick((OnlineProposalPropertyActivity) this.target, view);
                return;
            case 9:
                OnlineProposalSummaryDetailsFragment.onActionClick((OnlineProposalSummaryDetailsFragment) this.target, view);
                return;
            case 10:
                OnlineProposalSummaryPerformedSimulationFragment.onInsurersClick((OnlineProposalSummaryPerformedSimulationFragment) this.target, view);
                return;
            case 11:
                OnlineProposalSummaryYesNoFragment.onActionButtonClicked((OnlineProposalSummaryYesNoFragment) this.target, view);
                return;
            default:
                // Reached for id 12 and for any id not listed above.
                TermsAcceptancesSuccessFragment.onCloseClick((TermsAcceptancesSuccessFragment) this.target, view);
                return;
        }
    }
}
