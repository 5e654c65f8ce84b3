/*
 * Turns LiveData emissions into calls to static handler methods on many screens, so one Observer
 * class stands in for many distinct observers. The screen object and an integer code are fixed at
 * construction. On each onChanged, the emitted value is cast to the type that code's handler
 * expects and passed along with the screen. Codes 0 through 28 each name one handler, and any
 * other value goes to the PendingStepFragment handler. StateObserverDispatcher uses the same
 * numbers for unrelated handlers, so a code means something only within this class.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view;

import androidx.lifecycle.Observer;

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse;
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EligibilityPauseResponse;
import br.gov.obletor.habitacao.data.common.DataState;
import br.gov.obletor.habitacao.data.common.model.CommonBoletoDetails;
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderResponse;
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel;
import br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view.IncomeTaxFragment;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view.FgtsAccountsIndicationFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsStep3Fragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsInconsistentDataPropertyFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsMenuFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view.PaymentsCenterFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseOnBoardingActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view.PaymentAgreementFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemOnboardingFragment;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitConfirmAccountFragment;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateActivity;
import br.gov.obletor.habitacao.ui.app.help.help.model.HelpModel;
import br.gov.obletor.habitacao.ui.app.help.help.view.ContentFragment;
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity;
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view.EngineeringAssessmentFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view.OnlineProposalAttendanceAgencyConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view.OnlineProposalAttendanceCCASearchFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseSearchFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view.BuyerAddressFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.main.view.MainBuyerAddressAddFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsParticipantsListFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsSuccessFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.PendingStepFragment;

import java.util.List;

/**
 * LiveData observer shared by several screens; switchingField selects which handler
 * receives the target and the emitted value.
 */
public final class ModelObserverDispatcher implements Observer {
    /**
     * Chosen once per observer. The same number selects a different handler in
     * StateObserverDispatcher: code 6 here delivers FgtsMenuFragment's authorization state, while
     * code 6 there updates an FGTS account indicator.
     */
    public final int switchingField;
    /**
     * The screen whose handler runs. It is held for the life of this observer and is never
     * replaced.
     */
    public final Object target;

    /**
     * The first parameter becomes target and the code comes second. Nothing checks that the
     * object's class matches the handler the code selects, so a wrong pairing fails only on the
     * first emission.
     */
    public ModelObserverDispatcher(Object object, int switchingField) {
        this.switchingField = switchingField;
        this.target = object;
    }

    /**
     * Observer is used as a raw type, so every emission arrives as Object. The casts in each
     * branch restore the type the handler needs.
     */
    @Override
    public final void onChanged(Object obj) {
        // The order of the labels does not matter, because the switch jumps straight to the
        // matching label. The default, though written first, runs only for unlisted codes such as
        // 29 or -1.
        switch (this.switchingField) {
            default: {
                // For example, new ModelObserverDispatcher(fragment, 40) emitting a ProposalModel
                // calls PendingStepFragment.onProposalModelChanged(fragment, model). Codes 26 and
                // 28 receive the same ProposalModel type, but on other screens.
                PendingStepFragment.onProposalModelChanged((PendingStepFragment)target, (ProposalModel)obj);
                break;
            }
            case 28: {
                MainScreenMyProposalFragment.onProposalModelChanged((MainScreenMyProposalFragment)target, (ProposalModel)obj);
                break;
            }
            case 27: {
                // Most codes receive a DataState wrapper. The LiveData's emitted type must match
                // what the code expects, or the cast throws ClassCastException before the handler
                // is reached.
                OnlineProposalDocumentsSuccessFragment.onListDocumentsReceived((OnlineProposalDocumentsSuccessFragment)target, (DataState)obj);
                break;
            }
            case 26: {
                OnlineProposalDocumentsParticipantsListFragment.handleProposalModel((OnlineProposalDocumentsParticipantsListFragment)target, (ProposalModel)obj);
                break;
            }
            case 25: {
                // Casting null never throws. A null String here, like a null emission under any
                // code, reaches the handler as null.
                OnlineProposalActivity.showProposalName((OnlineProposalActivity)target, (String)obj);
                break;
            }
            case 24: {
                MainBuyerAddressAddFragment.handleCreateProposalState((MainBuyerAddressAddFragment)target, (DataState)obj);
                break;
            }
            case 23: {
                BuyerAddressFragment.handleCityDetailsState((BuyerAddressFragment)target, (DataState)obj);
                break;
            }
            case 22: {
                // The Boolean cast accepts both boxed values and null, so the handler has to cope
                // with a null emission.
                AttendanceBaseSearchFragment.handleResetSearch((AttendanceBaseSearchFragment)target, (Boolean)obj);
                break;
            }
            case 21: {
                OnlineProposalAttendanceCCASearchFragment.onCcaListChanged((OnlineProposalAttendanceCCASearchFragment)target, (DataState)obj);
                break;
            }
            case 20: {
                OnlineProposalAttendanceAgencyConfirmationFragment.onAgencyConfirmationResult((OnlineProposalAttendanceAgencyConfirmationFragment)target, (DataState)obj);
                break;
            }
            case 19: {
                EngineeringAssessmentFragment.onServiceOrdersLoaded((EngineeringAssessmentFragment)target, (ServiceOrderResponse.Assessments)obj);
                break;
            }
            case 18: {
                MainActivity.onContractsState((MainActivity)target, (DataState)obj);
                break;
            }
            case 17: {
                ContentFragment.onHelpContentLoaded((ContentFragment)target, (HelpModel.Main)obj);
                break;
            }
            case 16: {
                RegistrationUpdateActivity.handleState((RegistrationUpdateActivity)target, (DataState)obj);
                break;
            }
            case 15: {
                DebitConfirmAccountFragment.onChangeAccountStatus((DebitConfirmAccountFragment)target, (DataState)obj);
                break;
            }
            case 14: {
                PaymentForThemOnboardingFragment.onEligibilityStateChanged((PaymentForThemOnboardingFragment)target, (DataState)obj);
                break;
            }
            case 13: {
                // Codes 1, 4, 9 and 13 receive the bare ContractDetailsResponse.Details rather
                // than a DataState around it. Emitting a DataState on such a LiveData throws at
                // this cast.
                PaymentAgreementFragment.onContractDetailsChanged((PaymentAgreementFragment)target, (ContractDetailsResponse.Details)obj);
                break;
            }
            case 12: {
                ExtendedPauseStep1Fragment.onEligibilityResponse((ExtendedPauseStep1Fragment)target, (EligibilityPauseResponse)obj);
                break;
            }
            case 11: {
                ExtendedPauseOnBoardingActivity.onEligibilityStateChanged((ExtendedPauseOnBoardingActivity)target, (DataState)obj);
                break;
            }
            case 10: {
                IncorporationStep1Fragment.handleState((IncorporationStep1Fragment)target, (DataState)obj);
                break;
            }
            case 9: {
                CancelRenegotiationFragment.onContractDetailsLoaded((CancelRenegotiationFragment)target, (ContractDetailsResponse.Details)obj);
                break;
            }
            case 8: {
                // A cast to raw List checks only the collection class, not its elements. Elements
                // of the wrong type fail later, inside the handler, where they are read.
                PaymentsCenterFragment.onContractListChanged((PaymentsCenterFragment)target, (List)obj);
                break;
            }
            case 7: {
                PPPStep1Fragment.handleState((PPPStep1Fragment)target, (DataState)obj);
                break;
            }
            case 6: {
                // FgtsMenuFragment also has a handler in StateObserverDispatcher under code 10.
                // The two codes reach different methods on the same screen, so each LiveData needs
                // its own dispatcher instance.
                FgtsMenuFragment.handleAuthorizationState((FgtsMenuFragment)target, (DataState)obj);
                break;
            }
            case 5: {
                FgtsInconsistentDataPropertyFragment.onRegistrationStateChanged((FgtsInconsistentDataPropertyFragment)target, (DataState)obj);
                break;
            }
            case 4: {
                AmortizationFgtsStep3Fragment.onContractDetailsLoaded((AmortizationFgtsStep3Fragment)target, (ContractDetailsResponse.Details)obj);
                break;
            }
            case 3: {
                FgtsAccountsIndicationFragment.handleState((FgtsAccountsIndicationFragment)target, (DataState)obj);
                break;
            }
            case 2: {
                DischargedTermFragment.handleTermDocumentState((DischargedTermFragment)target, (DataState)obj);
                break;
            }
            case 1: {
                IncomeTaxFragment.onContractChanged((IncomeTaxFragment)target, (ContractDetailsResponse.Details)obj);
                break;
            }
            case 0: {
                // Being the last label, this branch needs no break, because control leaves the
                // switch after it.
                BoletoActivity.onBoletoLoaded((BoletoActivity)target, (CommonBoletoDetails)obj);
            }
        }
    }
}
