/*
 * Routes LiveData changes to screen handlers through one Observer class. Each instance pairs a
 * target activity or fragment with a case index. When onChanged receives a value, the switch picks
 * the handler for that index, casts both the target and the value to the types that handler
 * expects, and calls the handler's static method with the target as its first argument. The index
 * and target are fixed at construction, and that pair is the only state, so instances share
 * nothing.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view;

import androidx.lifecycle.Observer;

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse;
import br.gov.obletor.habitacao.data.common.DataState;
import br.gov.obletor.habitacao.ui.after_sales.boleto.BoletoErrorModel;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSettledSummaryFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ExtractFragment;
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view.DocumentContractFragment;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermSituation99Fragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model.AccountsIndicatorModel;
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view.FgtsAccountsIndicationFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPOnboardingFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.terms.view.FgtsTermsFragment;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsEmptyFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view.PaymentsCenterFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep3Fragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view.PaymentAgreementFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemStep4Fragment;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitExclusionTermFragment;
import br.gov.obletor.habitacao.ui.after_sales.services.menu.view.ServicesMenuFragment;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateActivity;
import br.gov.obletor.habitacao.ui.app.biometric.view.BiometricActivity;
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view.OnlineProposalAttendanceCCAAgencyConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseSearchFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view.AdditionalBuyerPersonalAddFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view.BuyerAddressFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsCameraFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsParticipantsListFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsSuccessFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypeFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypesListFragment;

/**
 * Uses the raw Observer type, so onChanged takes Object and every type check happens in the casts
 * inside the switch rather than at compile time. A mismatched index and value fails only when a
 * value arrives.
 */
public final class UiObserver implements Observer {
    /**
     * Selects the branch in onChanged. The explicit labels run from 0 to 28, and any other number,
     * negative or larger, takes the default branch.
     */
    public final int caseIndex;
    /**
     * The screen whose handler is called. It must be an instance of the class named in the branch
     * for caseIndex, otherwise the cast throws ClassCastException on the first change. It is kept
     * as a strong reference for as long as this observer is held.
     */
    public final Object target;

    /**
     * Takes the target first and the index second, the reverse of the field order. No check is
     * made here, so a wrong pair is only found in onChanged.
     */
    public UiObserver(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Arguments are evaluated left to right, so the target cast runs before the value cast, and
     * either cast failing throws ClassCastException before the handler starts. A null value passes
     * its cast unchanged and reaches the handler as null. Example: an observer built as new
     * UiObserver(fragment, 9) turns onChanged(state) into
     * PaymentsCenterFragment.onContractStateChanged(fragment, state).
     */
    @Override
    public final void onChanged(Object p0) {
        switch(this.caseIndex){
            case 0 :
                // Index 0 is the only branch that takes a BoletoErrorModel.
                BoletoActivity.onBoletoError((BoletoActivity)target, (BoletoErrorModel)p0);
                break;
            case 1 :
                // Indexes 1 to 4, 7, 8 and 16 all take ContractDetailsResponse.Details values;
                // they differ only in which screen class receives them.
                ContractSettledSummaryFragment.onContractDetailsLoaded((ContractSettledSummaryFragment)target, (ContractDetailsResponse.Details)p0);
                break;
            case 2 :
                ExtractFragment.onContractDetailsLoaded((ExtractFragment)target, (ContractDetailsResponse.Details)p0);
                break;
            case 3 :
                DocumentContractFragment.handleContractState((DocumentContractFragment)target, (ContractDetailsResponse.Details)p0);
                break;
            case 4 :
                DischargedTermSituation99Fragment.onContractDetails((DischargedTermSituation99Fragment)target, (ContractDetailsResponse.Details)p0);
                break;
            case 5 :
                // Index 5 is the only branch that takes an AccountsIndicatorModel.
                FgtsAccountsIndicationFragment.onAccountsIndicatorChanged((FgtsAccountsIndicationFragment)target, (AccountsIndicatorModel)p0);
                break;
            case 6 :
                // DataState is cast without a type argument, so the cast checks only that the
                // value is a DataState and not what it carries.
                PPPOnboardingFragment.onDataStateChanged((PPPOnboardingFragment)target, (DataState) p0);
                break;
            case 7 :
                FgtsTermsFragment.onContractLoaded((FgtsTermsFragment)target, (ContractDetailsResponse.Details)p0);
                break;
            case 8 :
                MyRequestsEmptyFragment.observeContractDetails((MyRequestsEmptyFragment)target, (ContractDetailsResponse.Details)p0);
                break;
            case 9 :
                PaymentsCenterFragment.onContractStateChanged((PaymentsCenterFragment)target, (DataState)p0);
                break;
            case 10 :
                CancelRenegotiationFragment.onCancelRenegotiationState((CancelRenegotiationFragment)target, (DataState)p0);
                break;
            case 11 :
                ExtendedPauseStep1Fragment.onSimulationState((ExtendedPauseStep1Fragment)target, (DataState)p0);
                break;
            case 12 :
                ExtendedPauseStep3Fragment.onEffectivePauseState((ExtendedPauseStep3Fragment)target, (DataState)p0);
                break;
            case 13 :
                PaymentAgreementFragment.onDuplicateTicketState((PaymentAgreementFragment)target, (DataState)p0);
                break;
            case 14 :
                PaymentForThemStep4Fragment.handleDataState((PaymentForThemStep4Fragment)target, (DataState)p0);
                break;
            case 15 :
                DebitExclusionTermFragment.handleDeleteState((DebitExclusionTermFragment)target, (DataState)p0);
                break;
            case 16 :
                ServicesMenuFragment.onContractDetailsLoaded((ServicesMenuFragment)target, (ContractDetailsResponse.Details)p0);
                break;
            case 17 :
                // Indexes 17 and 18 take Boolean values, and a null Boolean still passes the cast
                // and reaches the handler.
                RegistrationUpdateActivity.onUpdateResult((RegistrationUpdateActivity)target, (Boolean)p0);
                break;
            case 18 :
                BiometricActivity.onEnabledChanged((BiometricActivity)target, (Boolean)p0);
                break;
            case 19 :
                MainActivity.onProposalsState((MainActivity)target, (DataState)p0);
                break;
            case 20 :
                OnlineProposalAttendanceCCAAgencyConfirmationFragment.onConfirmationStateChanged((OnlineProposalAttendanceCCAAgencyConfirmationFragment)target, (DataState)p0);
                break;
            case 21 :
                AttendanceBaseSearchFragment.onCitiesState((AttendanceBaseSearchFragment)target, (DataState)p0);
                break;
            case 22 :
                OnlineProposalAttendanceActivity.handleProposalDetailsState((OnlineProposalAttendanceActivity)target, (DataState)p0);
                break;
            case 23 :
                AdditionalBuyerPersonalAddFragment.handleParticipantsState((AdditionalBuyerPersonalAddFragment)target, (DataState)p0);
                break;
            case 24 :
                BuyerAddressFragment.handleLocalityState((BuyerAddressFragment)target, (DataState)p0);
                break;
            case 25 :
                OnlineProposalDocumentsCameraFragment.onDocumentDeleteResult((OnlineProposalDocumentsCameraFragment)target, (DataState)p0);
                break;
            case 26 :
                OnlineProposalDocumentsParticipantsListFragment.handleCheckListState((OnlineProposalDocumentsParticipantsListFragment) target, (DataState) p0);
                break;
            case 27 :
                OnlineProposalDocumentsSuccessFragment.onDocumentDeleteResult((OnlineProposalDocumentsSuccessFragment)target, (DataState)p0);
                break;
            case 28 :
                OnlineProposalDocumentsTypeFragment.handleDocumentUploadedState((OnlineProposalDocumentsTypeFragment)target, (DataState)p0);
                break;
            default :
                // Reached by index 29 and by any number without its own label. An unexpected index
                // therefore ends in a cast to OnlineProposalDocumentsTypesListFragment, which
                // throws ClassCastException unless the target is that fragment.
                OnlineProposalDocumentsTypesListFragment.handleDocumentDeletedState((OnlineProposalDocumentsTypesListFragment)target, (DataState)p0);
                break;
        }
    }
}
