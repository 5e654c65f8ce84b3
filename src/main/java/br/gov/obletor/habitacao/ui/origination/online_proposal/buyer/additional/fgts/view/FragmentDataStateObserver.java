/*
 * Routes lifecycle Observer callbacks from many unrelated screens through one class. Each instance
 * pairs a target fragment with a case number. onChanged uses that number to pick a handler, casts
 * the target and the incoming value to the types the handler takes, and calls it as a static
 * method with the target as first argument. The link between case number and fragment type exists
 * only in the switch. Both fields are final and set once in the constructor, so an instance never
 * changes screen or handler.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import br.gov.obletor.habitacao.data.common.DataState;
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view.BuyerAddressEditFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view.BuyerPersonalFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerAuthorizationSuccessFgtsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerBalanceFgtsEditFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypeFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.DeleteProposalFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryModalitiesFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryStartFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalBoardingFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalFragment;

/**
 * Forwards an observed value to the fragment handler selected by {@code caseIndex}.
 */
public final class FragmentDataStateObserver implements Observer {
    /**
     * Selects the handler: 0 to 12 have their own cases, and every other value, including
     * negatives and 13 or above, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The screen that receives each value; it is held as Object and cast back to the concrete
     * fragment type inside the chosen case.
     */
    public final Object target;

    /**
     * The constructor does not check that the fragment's type matches caseIndex, so a mismatch
     * shows up only when the first value arrives.
     */
    public FragmentDataStateObserver(final Fragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        // The casts run on every call. A null value passes every cast and reaches the handler as
        // null, while a wrong target or value type throws ClassCastException. Example: caseIndex 4
        // with a BuyerBalanceFgtsEditFragment target sends the value, cast to DataState, to that
        // fragment's handleFgtsResult.
        switch (this.caseIndex) {
            // Taken by any index without its own case; it treats the target as the
            // terms-acceptance fragment and the value as a DataState.
            default: {
                TermsAcceptancesOnlineProposalFragment.onProposalTermsState((TermsAcceptancesOnlineProposalFragment)this.target, (DataState)o);
                return;
            }
            case 12: {
                // The only case whose value is a Boolean rather than a DataState or ProposalModel.
                TermsAcceptancesOnlineProposalBoardingFragment.onShareScreenReady((TermsAcceptancesOnlineProposalBoardingFragment)this.target, (Boolean)o);
                return;
            }
            case 11: {
                // Cases 11, 9 and 8 receive a ProposalModel directly, not one wrapped in a
                // DataState.
                OnlineProposalSummaryStartFragment.onProposalLoaded((OnlineProposalSummaryStartFragment)this.target, (ProposalModel)o);
                return;
            }
            case 10: {
                OnlineProposalSummaryModalitiesFragment.onModalitiesState((OnlineProposalSummaryModalitiesFragment)this.target, (DataState)o);
                return;
            }
            case 9: {
                OnlineProposalSummaryDetailsFragment.onProposalChanged((OnlineProposalSummaryDetailsFragment)this.target, (ProposalModel)o);
                return;
            }
            case 8: {
                PropertyCaixaDetailsFragment.onProposalModelChanged((PropertyCaixaDetailsFragment)this.target, (ProposalModel)o);
                return;
            }
            case 7: {
                PropertyCaixaConfirmationFragment.onCitiesLoaded((PropertyCaixaConfirmationFragment)this.target, (DataState)o);
                return;
            }
            case 6: {
                DeleteProposalFragment.onDeleteProposalObserved((DeleteProposalFragment)this.target, (DataState)o);
                return;
            }
            case 5: {
                OnlineProposalDocumentsTypeFragment.handleDocumentTypeState((OnlineProposalDocumentsTypeFragment)this.target, (DataState)o);
                return;
            }
            case 4: {
                BuyerBalanceFgtsEditFragment.handleFgtsResult((BuyerBalanceFgtsEditFragment)this.target, (DataState)o);
                return;
            }
            case 3: {
                BuyerAuthorizationSuccessFgtsFragment.onFgtsDataLoaded((BuyerAuthorizationSuccessFgtsFragment)this.target, (DataState)o);
                return;
            }
            case 2: {
                BuyerPersonalFragment.handleCitiesState((BuyerPersonalFragment)this.target, (DataState)o);
                return;
            }
            case 1: {
                BuyerAddressEditFragment.onUpdateStateChanged((BuyerAddressEditFragment)this.target, (DataState)o);
                return;
            }
            case 0: {
                AdditionalBuyerBaseBalanceFgtsFragment.onParticipantUpdateState((AdditionalBuyerBaseBalanceFgtsFragment)this.target, (DataState)o);
                return;
            }
        }
    }
}
