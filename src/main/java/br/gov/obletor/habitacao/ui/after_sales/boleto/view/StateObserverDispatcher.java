/*
 * Turns LiveData emissions into calls to static handler methods on many screens, with one handler
 * per integer code fixed at construction. On each change, the emitted value is cast to the
 * handler's expected type and passed with the stored screen object, and each branch returns
 * immediately. Codes 0 through 28 each map to one handler, and every other value reaches the
 * BuyerBalanceFgtsEditFragment handler. Its numbers overlap with ModelObserverDispatcher but
 * select unrelated handlers, so the class and the code must be chosen together.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view;

import androidx.lifecycle.Observer;

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse;
import br.gov.obletor.habitacao.data.common.DataState;
import br.gov.obletor.habitacao.ui.after_sales.construction.view.MonitoringConstructionFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractListFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSettledServiceFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ExtractFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model.AccountsIndicatorModel;
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view.FgtsAccountsDetailsFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.declaration.view.FgtsDeclarationFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsInconsistentDataPropertyFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsMenuFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view.FgtsDivergentPisFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPSuccessFragment;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsInProgress;
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationBoletoFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationStep3Fragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep3Fragment;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitConfirmAccountFragment;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitSplashFragment;
import br.gov.obletor.habitacao.ui.app.help.help.view.CategoryFragment;
import br.gov.obletor.habitacao.ui.app.help.help.view.StartFragment;
import br.gov.obletor.habitacao.ui.app.home.home.view.HomeFragment;
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view.EngineeringAssessmentFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view.OnlineProposalAttendanceAgencyConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view.AdditionalBuyerAddressAddFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerAuthorizationSuccessFgtsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerBalanceFgtsEditFragment;

import java.util.List;

/**
 * LiveData observer shared by several screens; switchingField selects which handler
 * receives the target and the emitted value.
 */
public final class StateObserverDispatcher implements Observer {
    /**
     * For example, code 23 routes an Integer to StartFragment.onThemeToOpenChanged, while code 23
     * in ModelObserverDispatcher routes a DataState to BuyerAddressFragment.
     */
    public final int switchingField;
    /**
     * Passed as the first argument of the selected handler. Its runtime class must be the screen
     * that the code names, or the cast throws on the first emission.
     */
    public final Object target;

    /**
     * The object comes first and the code second. No validation happens here; any int is accepted,
     * because unlisted values simply reach the default branch.
     */
    public StateObserverDispatcher(Object object, int switchingField) {
        this.switchingField = switchingField;
        this.target = object;
    }

    /**
     * Observer is raw, so the value arrives as Object and is cast per branch. A null value passes
     * every cast and reaches the handler as null.
     */
    @Override
    public final void onChanged(Object object) {
        // The default label is written first but runs only for unlisted codes. For example, code
        // 29 or -5 calls BuyerBalanceFgtsEditFragment.handleParticipantResult with a DataState.
        switch (this.switchingField) {
            default: {
                BuyerBalanceFgtsEditFragment.handleParticipantResult((BuyerBalanceFgtsEditFragment)target, (DataState)object);
                return;
            }
            case 28: {
                BuyerAuthorizationSuccessFgtsFragment.onDeleteAuthorizationResult((BuyerAuthorizationSuccessFgtsFragment)target, (DataState)object);
                return;
            }
            case 27: {
                AdditionalBuyerAddressAddFragment.handleParticipantCreateState((AdditionalBuyerAddressAddFragment)target, (DataState)object);
                return;
            }
            case 26: {
                OnlineProposalAttendanceAgencyConfirmationFragment.onCcaConfirmationResult((OnlineProposalAttendanceAgencyConfirmationFragment)target, (DataState)object);
                return;
            }
            case 25: {
                EngineeringAssessmentFragment.onServiceStatusChanged((EngineeringAssessmentFragment)target, (DataState)object);
                return;
            }
            case 24: {
                // A cast to raw List verifies only the collection class. The type of each element
                // is checked only where the handler reads it.
                HomeFragment.onProposalsUpdated((HomeFragment)target, (List)object);
                return;
            }
            case 23: {
                // The Integer casts for codes 22 and 23, and the Boolean cast for code 16, accept
                // null, so those handlers can receive null.
                StartFragment.onThemeToOpenChanged((StartFragment)target, (Integer)object);
                return;
            }
            case 22: {
                CategoryFragment.handleCategoryToOpen((CategoryFragment)target, (Integer)object);
                return;
            }
            case 21: {
                DebitSplashFragment.onDebitStateChanged((DebitSplashFragment)target, (DataState)object);
                return;
            }
            case 20: {
                DebitConfirmAccountFragment.onIncludeAccountStatus((DebitConfirmAccountFragment)target, (DataState)object);
                return;
            }
            case 19: {
                // Codes 4, 12, 13, 18 and 19 receive the bare ContractDetailsResponse.Details
                // rather than a DataState. A value of the other shape throws ClassCastException
                // here.
                ExtendedPauseStep3Fragment.onContractLoaded((ExtendedPauseStep3Fragment)target, (ContractDetailsResponse.Details)object);
                return;
            }
            case 18: {
                ExtendedPauseStep1Fragment.onContractDetailsLoaded((ExtendedPauseStep1Fragment)target, (ContractDetailsResponse.Details)object);
                return;
            }
            case 17: {
                IncorporationStep3Fragment.handleState((IncorporationStep3Fragment)target, (DataState)object);
                return;
            }
            case 16: {
                // IncorporationStep1Fragment is also reached through code 10 in
                // ModelObserverDispatcher, which delivers a DataState to handleState instead of
                // this Boolean.
                IncorporationStep1Fragment.onFlagChanged((IncorporationStep1Fragment)target, (Boolean)object);
                return;
            }
            case 15: {
                AmortizationBoletoFragment.onPendingBoletoStateChanged((AmortizationBoletoFragment)target, (DataState)object);
                return;
            }
            case 14: {
                MyRequestsInProgress.onPendingDeleteState((MyRequestsInProgress)target, (DataState)object);
                return;
            }
            case 13: {
                PPPSuccessFragment.onContractDetailsLoaded((PPPSuccessFragment)target, (ContractDetailsResponse.Details)object);
                return;
            }
            case 12: {
                PPPStep1Fragment.onContractDetailsLoaded((PPPStep1Fragment)target, (ContractDetailsResponse.Details)object);
                return;
            }
            case 11: {
                FgtsDivergentPisFragment.forwardRegistrationUpdateState((FgtsDivergentPisFragment)target, (DataState)object);
                return;
            }
            case 10: {
                // FgtsMenuFragment and FgtsInconsistentDataPropertyFragment have handlers here
                // (codes 10 and 9) and also in ModelObserverDispatcher (codes 6 and 5). Swapping
                // the dispatcher class sends the value to the wrong method and type.
                FgtsMenuFragment.handleDeleteAuthorizationState((FgtsMenuFragment)target, (DataState)object);
                return;
            }
            case 9: {
                FgtsInconsistentDataPropertyFragment.onContractStateChanged((FgtsInconsistentDataPropertyFragment)target, (DataState)object);
                return;
            }
            case 8: {
                LiquidationFgtsStep1Fragment.handleState((LiquidationFgtsStep1Fragment)target, (DataState)object);
                return;
            }
            case 7: {
                FgtsDeclarationFragment.handleAddressCityDetailState((FgtsDeclarationFragment)target, (DataState)object);
                return;
            }
            case 6: {
                // AccountsIndicatorModel arrives as a plain value, not wrapped in DataState, so
                // there is no loading or error state to branch on here.
                FgtsAccountsDetailsFragment.updateAccountIndicator((FgtsAccountsDetailsFragment)target, (AccountsIndicatorModel)object);
                return;
            }
            case 5: {
                ExtractFragment.onExtractStateChanged((ExtractFragment)target, (DataState)object);
                return;
            }
            case 4: {
                ContractSettledServiceFragment.onContractDetailsLoaded((ContractSettledServiceFragment)target, (ContractDetailsResponse.Details)object);
                return;
            }
            case 3: {
                ContractListFragment.onContractListChanged((ContractListFragment)target, (List)object);
                return;
            }
            case 2: {
                AuthorizationTermActivity.handleUpdateRegistrationState((AuthorizationTermActivity)target, (DataState)object);
                return;
            }
            case 1: {
                MonitoringConstructionFragment.onScheduleChanged((MonitoringConstructionFragment)target, (DataState)object);
                return;
            }
            case 0: {
                // BoletoActivity is code 0 in all three dispatchers: a String here,
                // CommonBoletoDetails in ModelObserverDispatcher, and a click in ClickDispatcher.
                // As the last label, this branch needs no return.
                BoletoActivity.onFileExported((BoletoActivity)target, (String)object);
            }
        }
    }
}
