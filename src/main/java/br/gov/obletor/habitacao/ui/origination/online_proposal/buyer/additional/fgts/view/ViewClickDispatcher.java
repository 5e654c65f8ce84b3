/*
 * Routes clicks from many screens through one listener class. Each instance holds a target screen
 * and a case number. onClick uses that number to pick a handler, casts the target to the handler's
 * screen type, and passes the target and the clicked view to a static method. The target is typed
 * Object because case 4 casts it to an activity rather than a fragment. Case numbers are
 * meaningful only inside this switch, so a caller must pass the number that matches its own
 * screen.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view;

import android.view.View;

import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view.BuyerAddressEditFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerBalanceFgtsEditFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalOnBoardingFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsParticipantsListFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypesListFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaSearchFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.PropertyFillingFinancingTypeFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersTermsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryNewSimulationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryStartFragment;
import br.gov.obletor.habitacao.ui.origination.proposal_follow.view.ProposalFollowSignedContractFragment;
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesOnBoardingFragment;

/**
 * Forwards a click to the screen handler selected by {@code caseIndex}.
 */
public final class ViewClickDispatcher implements View.OnClickListener
{
    /**
     * Handler selector: 0 through 14 have their own cases, and any other value, negative or 15 and
     * up, takes the default branch.
     */
    public final int caseIndex;
    /**
     * The screen that owns the handler; it is cast on every click to the type the selected case
     * expects.
     */
    public final Object target;
    
    /**
     * Accepts any object and checks nothing, so pairing a target with the wrong index fails only
     * when the view is clicked.
     */
    public ViewClickDispatcher(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        // A target of the wrong type throws ClassCastException at click time. Example: new
        // ViewClickDispatcher(fragment, 2) with a BuyerBalanceFgtsEditFragment makes each click
        // call onDeleteClick with that fragment and the clicked view.
        switch (this.caseIndex) {
            // Covers every unlisted index by treating the target as the terms-acceptance
            // onboarding fragment.
            default: {
                TermsAcceptancesOnBoardingFragment.onUnderstoodButtonClick((TermsAcceptancesOnBoardingFragment)this.target, view);
                return;
            }
            case 14: {
                ProposalFollowSignedContractFragment.onConfirmClick((ProposalFollowSignedContractFragment)this.target, view);
                return;
            }
            case 13: {
                OnlineProposalSummaryStartFragment.onStartClick((OnlineProposalSummaryStartFragment)this.target, view);
                return;
            }
            case 12: {
                OnlineProposalSummaryNewSimulationFragment.onNewSimulationClick((OnlineProposalSummaryNewSimulationFragment)this.target, view);
                return;
            }
            case 11: {
                OnlineProposalSummaryInsurersTermsFragment.onBackButtonClick((OnlineProposalSummaryInsurersTermsFragment)this.target, view);
                return;
            }
            case 10: {
                OnlineProposalSummaryInsurersFragment.onTermsClick((OnlineProposalSummaryInsurersFragment)this.target, view);
                return;
            }
            case 9: {
                PropertyFillingFinancingTypeFragment.onKnowCxPropertyClicked((PropertyFillingFinancingTypeFragment)this.target, view);
                return;
            }
            case 8: {
                PropertyCaixaSearchFragment.onConfigButtonClick((PropertyCaixaSearchFragment)this.target, view);
                return;
            }
            case 7: {
                PropertyCaixaDetailsFragment.onChangePropertyClicked((PropertyCaixaDetailsFragment)this.target, view);
                return;
            }
            case 6: {
                OnlineProposalDocumentsTypesListFragment.onActionButtonClick((OnlineProposalDocumentsTypesListFragment)this.target, view);
                return;
            }
            case 5: {
                OnlineProposalDocumentsParticipantsListFragment.onActionButtonClick((OnlineProposalDocumentsParticipantsListFragment)this.target, view);
                return;
            }
            case 4: {
                // The only case whose target is cast to an activity; every other case casts to a
                // fragment type.
                OnlineProposalDocumentsActivity.onButtonClick((OnlineProposalDocumentsActivity)this.target, view);
                return;
            }
            case 3: {
                OnlineProposalOnBoardingFragment.onActionClick((OnlineProposalOnBoardingFragment)this.target, view);
                return;
            }
            case 2: {
                // Indices belong to this class alone: BuyerBalanceFgtsEditFragment is case 2 here
                // but case 4 in FragmentDataStateObserver.
                BuyerBalanceFgtsEditFragment.onDeleteClick((BuyerBalanceFgtsEditFragment)this.target, view);
                return;
            }
            case 1: {
                BuyerAddressEditFragment.onActionClick((BuyerAddressEditFragment)this.target, view);
                return;
            }
            case 0: {
                // Case 0 serves the include-balance fragment, which resolves from this package
                // without an import.
                AdditionalBuyerIncludeBalanceFgtsFragment.onActionClick((AdditionalBuyerIncludeBalanceFgtsFragment)this.target, view);
                return;
            }
        }
    }
}
