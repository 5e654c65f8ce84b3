/*
 * Routes view clicks to one of thirty static handler methods across many screens, so one listener
 * class replaces many separate click callbacks. An instance stores a target object and an index,
 * both fixed at construction. onClick switches on the index and calls the chosen static method
 * with the target and the clicked view. It works like ConstructionNavigationClickListener but
 * keeps its own table, so the same index means a different handler in each class. For example,
 * index 0 here calls onTimelineCardClick on MonitoringConstructionFragment, while index 0 there
 * calls onPaymentsCardClick on the same fragment type.
 */
package br.gov.obletor.habitacao.ui.after_sales.construction.view;

import android.view.View;

import br.gov.obletor.habitacao.databinding.FragmentAmortizationFgtsSuccessBinding;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ConstructionInProgressFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSettledPaymentFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryActivity;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.GlossaryOfTermsFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.InstallmentListActivity;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsOnBoardingActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsSuccessFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.declaration.view.FgtsDeclarationFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.first_use.view.FgtsFirstUseFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsOnBoardingActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view.RequestUseFgtsWhatsappFragment;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsActivity;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsWithFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view.PaymentsCenterFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationActivity;
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationSimulationFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseOnBoardingActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemOnboardingFragment;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateActivity;
import br.gov.obletor.habitacao.ui.app.help.help.view.HelpCenterActivity;
import br.gov.obletor.habitacao.ui.app.home.menu.menu.view.AppRateBottomSheet;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;
import br.gov.obletor.habitacao.ui.common.view.cx_date_picker.CxDatePicker;

// Dispatches a click to the handler selected by index, passing the stored target.
public final class ContractNavigationClickListener implements View.OnClickListener {
    /**
     * Picks the handler: 0 through 28 map to the numbered cases, and any other int, negative or
     * larger, reaches the default case.
     */
    public final int index;
    /**
     * Passed unchanged as the handler's first argument and cast to that handler's parameter type
     * at click time. In every case but one it must be an instance of the class declaring the
     * handler; case 9 needs a layout binding instead.
     */
    public final Object target;

    /**
     * Parameter order is (target, index). Nothing checks that the index suits the target, so a
     * mismatch surfaces as ClassCastException on the first click rather than at construction.
     */
    public ContractNavigationClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns after one call, so a click reaches exactly one handler and nothing
        // runs after the switch.
        switch (index) {
            case 0:
                MonitoringConstructionFragment.onTimelineCardClick((MonitoringConstructionFragment) target, view);
                return;
            case 1:
                ConstructionInProgressFragment.onCloseClick((ConstructionInProgressFragment) target, view);
                return;
            case 2:
                ContractSettledPaymentFragment.onViewClick((ContractSettledPaymentFragment) target, view);
                return;
            case 3:
                ContractSummaryActivity.onBackClicked((ContractSummaryActivity) target, view);
                return;
            case 4:
                ContractSummaryFragment.onServicesClick((ContractSummaryFragment) target, view);
                return;
            case 5:
                GlossaryOfTermsFragment.onCloseClick((GlossaryOfTermsFragment) target, view);
                return;
            case 6:
                InstallmentListActivity.onDebitButtonClicked((InstallmentListActivity) target, view);
                return;
            case 7:
                DischargedTermActivity.onCloseClick((DischargedTermActivity) target, view);
                return;
            case 8:
                AmortizationFgtsOnBoardingActivity.onActionClicked((AmortizationFgtsOnBoardingActivity) target, view);
                return;
            case 9:
                // This case needs FragmentAmortizationFgtsSuccessBinding as target, not the
                // AmortizationFgtsSuccessFragment that declares toggleAmortizationDetails.
                AmortizationFgtsSuccessFragment.toggleAmortizationDetails((FragmentAmortizationFgtsSuccessBinding) target, view);
                return;
            case 10:
                FgtsDeclarationFragment.handleActionButtonClick((FgtsDeclarationFragment) target, view);
                return;
            case 11:
                FgtsFirstUseFragment.onCancelClick((FgtsFirstUseFragment) target, view);
                return;
            case 12:
                LiquidationFgtsOnBoardingActivity.onActionClick((LiquidationFgtsOnBoardingActivity) target, view);
                return;
            case 13:
                FgtsActivity.onAppBarStartClick((FgtsActivity) target, view);
                return;
            case 14:
                PPPStep1Fragment.onViewClick((PPPStep1Fragment) target, view);
                return;
            case 15:
                RequestUseFgtsWhatsappFragment.onCloseClick((RequestUseFgtsWhatsappFragment) target, view);
                return;
            case 16:
                MyRequestsActivity.onFinishClick((MyRequestsActivity) target, view);
                return;
            case 17:
                MyRequestsWithFragment.onNavigateClick((MyRequestsWithFragment) target, view);
                return;
            case 18:
                PaymentsCenterFragment.onExtractClick((PaymentsCenterFragment) target, view);
                return;
            case 19:
                LiquidationActivity.onStartButtonClick((LiquidationActivity) target, view);
                return;
            case 20:
                LiquidationSimulationFragment.onActionButtonClick((LiquidationSimulationFragment) target, view);
                return;
            case 21:
                IncorporationActivity.onBackClick((IncorporationActivity) target, view);
                return;
            case 22:
                IncorporationStep1Fragment.onViewClick((IncorporationStep1Fragment) target, view);
                return;
            case 23:
                ExtendedPauseOnBoardingActivity.onActionClicked((ExtendedPauseOnBoardingActivity) target, view);
                return;
            case 24:
                PaymentForThemOnboardingFragment.onActionButtonClick((PaymentForThemOnboardingFragment) target, view);
                return;
            case 25:
                RegistrationUpdateActivity.onViewClick((RegistrationUpdateActivity) target, view);
                return;
            case 26:
                HelpCenterActivity.onStartButtonClick((HelpCenterActivity) target, view);
                return;
            case 27:
                AppRateBottomSheet.handleDismissClick((AppRateBottomSheet) target, view);
                return;
            case 28:
                // clearText takes a DSTextInput as its target, so a listener built with index 28
                // must be given that input component.
                DSTextInput.clearText((DSTextInput) target, view);
                return;
            // The default covers index 29 and any out-of-range value, casting the target to
            // CxDatePicker itself. The construction listener's date-picker case 22 expects a
            // CxDatePickerBinding instead, so a date picker needs a different target object
            // depending on which listener and index it uses.
            default:
                CxDatePicker.onFieldIconClick((CxDatePicker) target, view);
                return;
        }
    }
}
