/*
 * Routes a value passed to a(Object) to one of seventeen static handlers, each on a different
 * screen class, chosen by the kind given at construction and applied to the stored target. Most
 * handlers take a DataState; kinds 7, 11 and 14 take a ProposalModel, a Boolean and a
 * ProposalValidateResponse.Validation. The target and the value are cast per kind, so both must
 * match the types that kind's case expects.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view;

import androidx.lifecycle.v_2;

import br.gov.obletor.habitacao.data.common.DataState;
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel;
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsCameraFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsParticipantsListFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsSuccessFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypeFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypesListFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.RenameProposalFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaSearchFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view.PropertyFillingFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.OnlineProposalPropertyActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendConfirmFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryNewSimulationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalFragment;
import br.gov.obletor.habitacao.ui.origination.proposal_follow.view.ProposalFollowFragment;
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesFragment;

public final class ListBuyersDataObserver implements v_2 {
    /**
     * Selects the handler in a(Object); 0 to 15 name specific cases, and every other value,
     * including negatives, falls to the default.
     */
    public final int kind;
    /**
     * Held as Object because kinds use different screen classes; for example kind 0 needs a
     * ListBuyersFragment and kind 11 an OnlineProposalPropertyActivity.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the order the fields are
     * assigned.
     */
    public ListBuyersDataObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each case returns right after its handler, so exactly one handler runs per value.
     */
    @Override
    public final void a(Object obj) {
        // Example: new ListBuyersDataObserver(fragment, 3) given a DataState s calls
        // OnlineProposalDocumentsSuccessFragment.onCheckListReceived(fragment, s); a wrong target
        // or value type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                // Kind 0 is this package's own screen; kinds 1 to 16 forward to screens in other
                // packages.
                ListBuyersFragment.onParticipantsStateChanged((ListBuyersFragment) this.target, (DataState) obj);
                return;
            case 1:
                OnlineProposalDocumentsCameraFragment.onB2bResult((OnlineProposalDocumentsCameraFragment) this.target, (DataState) obj);
                return;
            case 2:
                OnlineProposalDocumentsParticipantsListFragment.handleProposalPendencyState((OnlineProposalDocumentsParticipantsListFragment) this.target, (DataState) obj);
                return;
            case 3:
                OnlineProposalDocumentsSuccessFragment.onCheckListReceived((OnlineProposalDocumentsSuccessFragment) this.target, (DataState) obj);
                return;
            case 4:
                OnlineProposalDocumentsTypeFragment.handleDocumentDeletedState((OnlineProposalDocumentsTypeFragment) this.target, (DataState) obj);
                return;
            case 5:
                OnlineProposalDocumentsTypesListFragment.handleListDocumentsState((OnlineProposalDocumentsTypesListFragment) this.target, (DataState) obj);
                return;
            case 6:
                MainScreenMyProposalFragment.onDocumentsChecklistChanged((MainScreenMyProposalFragment) this.target, (DataState) obj);
                return;
            case 7:
                // Unlike its neighbours, this kind takes the loaded ProposalModel itself, not a
                // DataState wrapper.
                RenameProposalFragment.onProposalLoaded((RenameProposalFragment) this.target, (ProposalModel) obj);
                return;
            case 8:
                PropertyCaixaConfirmationFragment.onConfirmationResult((PropertyCaixaConfirmationFragment) this.target, (DataState) obj);
                return;
            case 9:
                PropertyCaixaSearchFragment.handlePropertyDetailsResult((PropertyCaixaSearchFragment) this.target, (DataState) obj);
                return;
            case 10:
                PropertyFillingFragment.onCityDetailsChanged((PropertyFillingFragment) this.target, (DataState) obj);
                return;
            case 11:
                // The value is a Boolean here; a null value reaches the handler as null.
                OnlineProposalPropertyActivity.showStepFinishedDialog((OnlineProposalPropertyActivity) this.target, (Boolean) obj);
                return;
            case 12:
                ProposalSendConfirmFragment.handleSendResult((ProposalSendConfirmFragment) this.target, (DataState) obj);
                return;
            case 13:
                OnlineProposalSummaryNewSimulationFragment.onDataStateChanged((OnlineProposalSummaryNewSimulationFragment) this.target, (DataState) obj);
                return;
            case 14:
                // Receives a Validation object rather than a DataState.
                TermsAcceptancesOnlineProposalFragment.setValidation((TermsAcceptancesOnlineProposalFragment) this.target, (ProposalValidateResponse.Validation) obj);
                return;
            case 15:
                ProposalFollowFragment.handleDataState((ProposalFollowFragment) this.target, (DataState) obj);
                return;
            default:
                // Reached by kind 16 and by any out-of-range kind, which therefore needs a
                // TermsAcceptancesFragment target.
                TermsAcceptancesFragment.onPutTermsStateChanged((TermsAcceptancesFragment) this.target, (DataState) obj);
                return;
        }
    }
}
