/*
 * An instance pairs a target object with an index, and onClick calls the static handler that index
 * selects. It casts the target to that handler's activity or fragment class and passes it along
 * with the clicked view. Indexes 0 to 17 each name one handler, and every other value reaches the
 * terms-acceptance handler in default. Nothing checks the pairing at construction, so a mismatched
 * target only shows up as a ClassCastException on the first click.
 */
package br.gov.obletor.habitacao.ui.onboarding.view;

import android.view.View;

import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view.OnlineProposalAttendanceCCAConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.OnlineProposalAttendanceSuccessFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view.AdditionalBuyerPersonalAddFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerBalanceFgtsEditFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerFgtsBalanceFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerTermsFgtsOnBoardingTermsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalNameFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalsActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersSuccessFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryPerformedSimulationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalBoardingFragment;

/**
 * Click listener that forwards the click to the static handler selected by index, passing the target.
 */
public final class OnboardingNavigationClickDispatcher implements View.OnClickListener {
    /**
     * Selects the handler and is fixed at construction, so one instance always dispatches to the
     * same method; for example, index 9 calls OnlineProposalNameFragment.onNextButtonClick.
     */
    public final int index;

    /**
     * Typed Object because the handlers take different activity and fragment classes; each case
     * casts it to the class its handler expects.
     */
    public final Object target;

    /**
     * Both values are stored without validation; a null target passes every cast and reaches the
     * handler as null.
     */
    public OnboardingNavigationClickDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target to the class whose static method it calls and then breaks.
        // Renumbering a case silently reroutes every instance built with that number to a
        // different method and cast.
        switch (index) {
            case 0: {
                OnboardingActivity.goToNextPage((OnboardingActivity) target, view);
                break;
            }
            // Index 1 expects an OnboardingHomeActivity; the share dispatcher's index 0 also takes
            // that class but calls onActionClick instead.
            case 1: {
                OnboardingHomeActivity.onCloseClick((OnboardingHomeActivity) target, view);
                break;
            }
            case 2: {
                OnlineProposalAttendanceCCAConfirmationFragment.onConfirmClick((OnlineProposalAttendanceCCAConfirmationFragment) target, view);
                break;
            }
            case 3: {
                OnlineProposalAttendanceSuccessFragment.handleActionClick((OnlineProposalAttendanceSuccessFragment) target, view);
                break;
            }
            case 4: {
                AdditionalBuyerPersonalAddFragment.handleConfigClick((AdditionalBuyerPersonalAddFragment) target, view);
                break;
            }
            case 5: {
                BuyerBalanceFgtsEditFragment.onUpdateClick((BuyerBalanceFgtsEditFragment) target, view);
                break;
            }
            // This index reaches the secondary handler of BuyerFgtsBalanceFragment, while its
            // other button goes through the share dispatcher at index 5 to
            // onFgtsNotIncludedClicked.
            case 6: {
                BuyerFgtsBalanceFragment.onFgtsNotIncludedSecondaryClicked((BuyerFgtsBalanceFragment) target, view);
                break;
            }
            case 7: {
                BuyerTermsFgtsOnBoardingTermsFragment.navigateToTerms((BuyerTermsFgtsOnBoardingTermsFragment) target, view);
                break;
            }
            case 8: {
                OnlineProposalBuyerActivity.onBackClicked((OnlineProposalBuyerActivity) target, view);
                break;
            }
            case 9: {
                OnlineProposalNameFragment.onNextButtonClick((OnlineProposalNameFragment) target, view);
                break;
            }
            // OnlineProposalDocumentsActivity also appears in the share dispatcher at index 12,
            // where clicks go to onActionClick rather than onNavigationClick.
            case 10: {
                OnlineProposalDocumentsActivity.onNavigationClick((OnlineProposalDocumentsActivity) target, view);
                break;
            }
            case 11: {
                MainScreenMyProposalsActivity.onBackButtonClicked((MainScreenMyProposalsActivity) target, view);
                break;
            }
            case 12: {
                PropertyCaixaDetailsFragment.onFinishStepClicked((PropertyCaixaDetailsFragment) target, view);
                break;
            }
            case 13: {
                OnlineProposalSummaryActivity.onStartButtonClicked((OnlineProposalSummaryActivity) target, view);
                break;
            }
            // Indexes 14 and 17 call handlers of the same name on two different summary fragments,
            // so the index, not the method name, decides which class target must be.
            case 14: {
                OnlineProposalSummaryDetailsFragment.onAmortizationHelpClick((OnlineProposalSummaryDetailsFragment) target, view);
                break;
            }
            case 15: {
                OnlineProposalSummaryInsurersFragment.onComparativeClick((OnlineProposalSummaryInsurersFragment) target, view);
                break;
            }
            case 16: {
                OnlineProposalSummaryInsurersSuccessFragment.onPdfButtonClick((OnlineProposalSummaryInsurersSuccessFragment) target, view);
                break;
            }
            case 17: {
                OnlineProposalSummaryPerformedSimulationFragment.onAmortizationHelpClick((OnlineProposalSummaryPerformedSimulationFragment) target, view);
                break;
            }
            // Catches every index outside 0 to 17, including negatives and values of 18 or more.
            // An out-of-range index therefore never throws by itself, but target must then be a
            // TermsAcceptancesOnlineProposalBoardingFragment; with index 18, for instance, the
            // cast succeeds only for that fragment.
            default: {
                TermsAcceptancesOnlineProposalBoardingFragment.navigateToAcceptancesOnlineProposal((TermsAcceptancesOnlineProposalBoardingFragment) target, view);
                break;
            }
        }
    }
}
