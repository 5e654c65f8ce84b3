/*
 * Routes the secondary click of many screens, view holders and the app bar through one
 * View.OnClickListener class. A dispatcher pairs a receiver object with an integer index. On
 * click, onClick switches on that index, casts the receiver to the type the chosen case expects
 * and calls that class's static onSecondaryClick with the receiver and the clicked view. This
 * numbering is separate from the primary and tertiary dispatchers: index 0 reaches BoletoActivity
 * in each, but index 1 here reaches ContractSettledSummaryFragment rather than
 * ConstructionActivity. An index therefore has no meaning outside this class.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view;

import android.view.View;

import br.gov.obletor.habitacao.databinding.ItemExtractBinding;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSettledSummaryFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.InstallmentListActivity;
import br.gov.obletor.habitacao.ui.after_sales.contract.view_holder.StatementViewHolder;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.view.FgtsAuthorizationTermFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPOnboardingFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view.FirstRequestUseFgtsFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationSimulationFragment;
import br.gov.obletor.habitacao.ui.after_sales.positiveid.view.QuestionPositiveIDFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationBoletoFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep2Fragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemStep2Fragment;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitActivity;
import br.gov.obletor.habitacao.ui.after_sales.services.printed_boleto.view.PrintedBoletoReceiptFragment;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateHomeFragment;
import br.gov.obletor.habitacao.ui.app.biometric.view.BiometricActivity;
import br.gov.obletor.habitacao.ui.app.web_view_properties_caixa.WebViewPropertiesCaixaActivity;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;
import br.gov.obletor.habitacao.ui.onboarding.view.OnboardingActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view.OnlineProposalAttendanceAgencyConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency_digital.view.OnlineProposalAgencyDigitalSelectFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view.AdditionalBuyerIncludeBalanceFgtsFragment;

public final class BoletoViewSecondaryClickDispatcher implements View.OnClickListener {

    /**
     * Selects the handler. Values 0 through 28 have explicit cases, and any other value, negatives
     * included, falls to the default branch.
     */
    public final int handlerIndex;
    /**
     * Receiver passed to the chosen handler. It is declared as Object because the cases expect
     * different types, and it stays strongly referenced while the view holds this listener.
     */
    public final Object target;

    /**
     * Neither argument is validated. A receiver that does not match the index's expected type
     * fails only when the click arrives, as a ClassCastException.
     */
    public BoletoViewSecondaryClickDispatcher(Object target, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts, calls one static handler and returns, so one click triggers exactly
        // one handler. A null target survives the cast and reaches the handler as null.
        switch (handlerIndex) {
            case 0:
                // Example: (boletoActivity, 0) leads to
                // BoletoActivity.onSecondaryClick(boletoActivity, view).
                BoletoActivity.onSecondaryClick((BoletoActivity) target, view);
                return;
            case 1:
                ContractSettledSummaryFragment.onSecondaryClick((ContractSettledSummaryFragment) target, view);
                return;
            case 2:
                // The receiver type differs from the class that owns the handler:
                // InstallmentListActivity's handler is given a CxAppBar. The dispatcher for this
                // index must be built with a CxAppBar, not the activity.
                InstallmentListActivity.onSecondaryClick((CxAppBar) target, view);
                return;
            case 3:
                // The receiver here is a list item binding rather than a view holder, so each
                // statement row gets its own dispatcher built with its ItemExtractBinding.
                StatementViewHolder.onSecondaryClick((ItemExtractBinding) target, view);
                return;
            case 4:
                DischargedTermFragment.onSecondaryClick((DischargedTermFragment) target, view);
                return;
            case 5:
                AmortizationFgtsStep1Fragment.onSecondaryClick((AmortizationFgtsStep1Fragment) target, view);
                return;
            case 6:
                FgtsAuthorizationTermFragment.onSecondaryClick((FgtsAuthorizationTermFragment) target, view);
                return;
            case 7:
                LiquidationFgtsActivity.onSecondaryClick((LiquidationFgtsActivity) target, view);
                return;
            case 8:
                PPPActivity.onSecondaryClick((PPPActivity) target, view);
                return;
            case 9:
                PPPOnboardingFragment.onSecondaryClick((PPPOnboardingFragment) target, view);
                return;
            case 10:
                FirstRequestUseFgtsFragment.onSecondaryClick((FirstRequestUseFgtsFragment) target, view);
                return;
            case 11:
                AmortizationSimulationFragment.onSecondaryClick((AmortizationSimulationFragment) target, view);
                return;
            case 12:
                QuestionPositiveIDFragment.onSecondaryClick((QuestionPositiveIDFragment) target, view);
                return;
            case 13:
                CancelRenegotiationFragment.onSecondaryClick((CancelRenegotiationFragment) target, view);
                return;
            case 14:
                IncorporationBoletoFragment.onSecondaryClick((IncorporationBoletoFragment) target, view);
                return;
            case 15:
                ExtendedPauseActivity.onSecondaryClick((ExtendedPauseActivity) target, view);
                return;
            case 16:
                ExtendedPauseStep1Fragment.onSecondaryClick((ExtendedPauseStep1Fragment) target, view);
                return;
            case 17:
                ExtendedPauseStep2Fragment.onSecondaryClick((ExtendedPauseStep2Fragment) target, view);
                return;
            case 18:
                PaymentForThemActivity.onSecondaryClick((PaymentForThemActivity) target, view);
                return;
            case 19:
                PaymentForThemStep2Fragment.onSecondaryClick((PaymentForThemStep2Fragment) target, view);
                return;
            case 20:
                DebitActivity.onSecondaryClick((DebitActivity) target, view);
                return;
            case 21:
                PrintedBoletoReceiptFragment.onSecondaryClick((PrintedBoletoReceiptFragment) target, view);
                return;
            case 22:
                RegistrationUpdateHomeFragment.onSecondaryClick((RegistrationUpdateHomeFragment) target, view);
                return;
            case 23:
                BiometricActivity.onSecondaryClick((BiometricActivity) target, view);
                return;
            case 24:
                WebViewPropertiesCaixaActivity.onSecondaryClick((WebViewPropertiesCaixaActivity) target, view);
                return;
            case 25:
                // The receiver only has to implement View.OnClickListener, so any listener object
                // fits this case, including another dispatcher instance.
                CxAppBar.onSecondaryClick((View.OnClickListener) target, view);
                return;
            case 26:
                OnboardingActivity.onSecondaryClick((OnboardingActivity) target, view);
                return;
            case 27:
                OnlineProposalAttendanceAgencyConfirmationFragment.onSecondaryClick(
                        (OnlineProposalAttendanceAgencyConfirmationFragment) target, view);
                return;
            case 28:
                OnlineProposalAgencyDigitalSelectFragment.onSecondaryClick((OnlineProposalAgencyDigitalSelectFragment) target,
                        view);
                return;
            // Catches every index without its own case. For example, 29 or -1 reaches
            // AdditionalBuyerIncludeBalanceFgtsFragment's handler and fails the cast unless target
            // is that fragment.
            default:
                AdditionalBuyerIncludeBalanceFgtsFragment.onSecondaryClick((AdditionalBuyerIncludeBalanceFgtsFragment) target,
                        view);
                return;
        }
    }
}
