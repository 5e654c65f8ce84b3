/*
 * A click listener that pairs a target object with an index and, on each click, calls the static
 * handler that index selects on the target's class, passing the target and the clicked view. It
 * works like OnboardingNavigationClickDispatcher but has its own table of 21 numbered cases plus a
 * default, so the same screen class can appear in both with different handlers. The pairing is not
 * checked until a click, when a wrong target type raises ClassCastException.
 */
package br.gov.obletor.habitacao.ui.onboarding.view;

import android.view.View;

import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view.OnlineProposalAttendanceAgencyListFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view.AdditionalBuyerFgtsYesNoFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerAuthorizationSuccessFgtsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerFgtsBalanceFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerFgtsRegistrationSuccessFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerTermsFgtsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.BuyersDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.ListBuyersFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.main.view.MainBuyerPersonalAddFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.RenameProposalFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view.PropertyFillingFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view.PropertySuccessFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersSuccessFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryPerformedSimulationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalShareAppFragment;

/**
 * Click listener that forwards the click to the static handler selected by index, passing the target.
 */
public final class OnboardingShareClickDispatcher implements View.OnClickListener {
    /**
     * Chooses one case in onClick for the whole life of the instance; index 9, for example, calls
     * ListBuyersFragment.shareAppClick.
     */
    public final int index;

    /**
     * Passed to the handler after being cast to the class named by the selected case; null passes
     * the cast and reaches the handler as null.
     */
    public final Object target;

    /**
     * Takes target before index. Swapping the int and the Object won't compile, but passing the
     * wrong index still compiles and only fails or misroutes at click time.
     */
    public OnboardingShareClickDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 20 each map to exactly one handler. Each break stops fall-through into the
        // next case's cast, which would throw for any non-null target of the first class.
        switch (index) {
            // Index 0 targets OnboardingHomeActivity, whose close button goes through the
            // navigation dispatcher at index 1 instead.
            case 0: {
                OnboardingHomeActivity.onActionClick((OnboardingHomeActivity) target, view);
                break;
            }
            case 1: {
                OnlineProposalAttendanceAgencyListFragment.onActionButtonClick((OnlineProposalAttendanceAgencyListFragment) target, view);
                break;
            }
            case 2: {
                OnlineProposalAttendanceDetailsFragment.onCompleteStepClicked((OnlineProposalAttendanceDetailsFragment) target, view);
                break;
            }
            case 3: {
                AdditionalBuyerFgtsYesNoFragment.onActionButtonClicked((AdditionalBuyerFgtsYesNoFragment) target, view);
                break;
            }
            case 4: {
                BuyerAuthorizationSuccessFgtsFragment.onNotIncludedButtonClick((BuyerAuthorizationSuccessFgtsFragment) target, view);
                break;
            }
            // Index 5 reaches onFgtsNotIncludedClicked on BuyerFgtsBalanceFragment, whose
            // secondary variant is index 6 in the navigation dispatcher. If a navigation
            // dispatcher were built with this same index 5, the target would be cast to
            // BuyerBalanceFgtsEditFragment and fail.
            case 5: {
                BuyerFgtsBalanceFragment.onFgtsNotIncludedClicked((BuyerFgtsBalanceFragment) target, view);
                break;
            }
            case 6: {
                BuyerFgtsRegistrationSuccessFragment.handleAddBuyerClick((BuyerFgtsRegistrationSuccessFragment) target, view);
                break;
            }
            case 7: {
                BuyerTermsFgtsFragment.onActionClick((BuyerTermsFgtsFragment) target, view);
                break;
            }
            case 8: {
                BuyersDetailsFragment.onActionClick((BuyersDetailsFragment) target, view);
                break;
            }
            case 9: {
                ListBuyersFragment.shareAppClick((ListBuyersFragment) target, view);
                break;
            }
            case 10: {
                MainBuyerPersonalAddFragment.onActionButtonClick((MainBuyerPersonalAddFragment) target, view);
                break;
            }
            case 11: {
                OnlineProposalActivity.onStartButtonClick((OnlineProposalActivity) target, view);
                break;
            }
            // Same OnlineProposalDocumentsActivity target as navigation index 10, but this index
            // calls onActionClick.
            case 12: {
                OnlineProposalDocumentsActivity.onActionClick((OnlineProposalDocumentsActivity) target, view);
                break;
            }
            case 13: {
                RenameProposalFragment.onConfirmClick((RenameProposalFragment) target, view);
                break;
            }
            case 14: {
                PropertyCaixaConfirmationFragment.onSearchAgainClick((PropertyCaixaConfirmationFragment) target, view);
                break;
            }
            case 15: {
                PropertyFillingFragment.onActionClick((PropertyFillingFragment) target, view);
                break;
            }
            case 16: {
                PropertySuccessFragment.onActionClick((PropertySuccessFragment) target, view);
                break;
            }
            // OnlineProposalSummaryActivity has onCloseClicked here and onStartButtonClicked at
            // navigation index 13.
            case 17: {
                OnlineProposalSummaryActivity.onCloseClicked((OnlineProposalSummaryActivity) target, view);
                break;
            }
            // Indexes 18 and 20 both call onNewSimulationClick, on the details fragment and the
            // performed-simulation fragment respectively, so the target class must match the index
            // chosen.
            case 18: {
                OnlineProposalSummaryDetailsFragment.onNewSimulationClick((OnlineProposalSummaryDetailsFragment) target, view);
                break;
            }
            case 19: {
                OnlineProposalSummaryInsurersSuccessFragment.onCompleteButtonClick((OnlineProposalSummaryInsurersSuccessFragment) target, view);
                break;
            }
            case 20: {
                OnlineProposalSummaryPerformedSimulationFragment.onNewSimulationClick((OnlineProposalSummaryPerformedSimulationFragment) target, view);
                break;
            }
            // Covers any index other than 0 to 20, such as 21 or -1, and expects a
            // TermsAcceptancesOnlineProposalShareAppFragment; an unknown index has no error path
            // beyond the cast.
            default: {
                TermsAcceptancesOnlineProposalShareAppFragment.onShareClicked((TermsAcceptancesOnlineProposalShareAppFragment) target, view);
                break;
            }
        }
    }
}
