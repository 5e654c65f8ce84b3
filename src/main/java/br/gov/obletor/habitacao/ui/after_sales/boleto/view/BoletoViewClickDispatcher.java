/*
 * Routes the primary click of many screens through one View.OnClickListener class, so each screen
 * needs no listener class of its own. A dispatcher is built with a receiver object and an integer
 * index. When the view is clicked, onClick switches on that index, casts the receiver to the type
 * that case expects and calls the matching static onPrimaryClick with the receiver and the clicked
 * view. Both values are fixed at construction, so one dispatcher serves one pairing. Callers must
 * pass a receiver whose runtime type matches what the index selects.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view;

import android.view.View;

import br.gov.obletor.habitacao.databinding.ItemInstallmentBinding;
import br.gov.obletor.habitacao.ui.after_sales.construction.view.ConstructionActivity;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ConstructionInProgressFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSettledPaymentFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSettledSummaryFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.InstallmentListActivity;
import br.gov.obletor.habitacao.ui.after_sales.contract.view_holder.InstallmentViewHolder;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.PendingTermRequestFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.first_use.view.FgtsFirstUseFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPStep2Fragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view.RequestUseFgtsWhatsappFragment;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsActivity;
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationActivity;
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view.ContractListFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationBoletoFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationDetailsFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationOnBoardingActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationStep2Fragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view.RenegotiationActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseOnBoardingActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep3Fragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemOnboardingFragment;
import br.gov.obletor.habitacao.ui.after_sales.services.printed_boleto.view.PrintedBoletoFragment;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateActivity;
import br.gov.obletor.habitacao.ui.app.biometric.view.BiometricActivity;
import br.gov.obletor.habitacao.ui.app.help.chat_bot.view.ChatBotHelpActivity;

/**
 * Shared click listener; {@code handlerIndex} selects which static handler receives the click
 * together with {@code target}.
 */
public final class BoletoViewClickDispatcher implements View.OnClickListener {

    /**
     * Selects the handler. Values 0 through 28 map to explicit cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int handlerIndex;
    /**
     * Receiver handed to the selected static handler. It is typed as Object so one field serves
     * all cases, and it is held strongly for as long as the view keeps this listener.
     */
    public final Object target;

    /**
     * The receiver comes first and the index second, the reverse of the field order. A mismatched
     * index is not checked here and only shows up as a ClassCastException at click time.
     */
    public BoletoViewClickDispatcher(Object target, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
    }

    /**
     * Changes no state, so repeated clicks repeat the same handler call with the same receiver.
     */
    @Override
    public final void onClick(View view) {
        // Each case casts target to the type its handler declares and returns at once, so exactly
        // one handler runs per click. A null target passes any cast and reaches the handler as
        // null.
        switch (handlerIndex) {
            case 0:
                // Example: a dispatcher created as (boletoActivity, 0) calls
                // BoletoActivity.onPrimaryClick(boletoActivity, view) here.
                BoletoActivity.onPrimaryClick((BoletoActivity) target, view);
                return;
            case 1:
                ConstructionActivity.onPrimaryClick((ConstructionActivity) target, view);
                return;
            case 2:
                ConstructionInProgressFragment.onPrimaryClick((ConstructionInProgressFragment) target, view);
                return;
            case 3:
                ContractSettledPaymentFragment.onPrimaryClick((ContractSettledPaymentFragment) target, view);
                return;
            case 4:
                ContractSettledSummaryFragment.onPrimaryClick((ContractSettledSummaryFragment) target, view);
                return;
            case 5:
                ContractSummaryFragment.onPrimaryClick((ContractSummaryFragment) target, view);
                return;
            case 6:
                InstallmentListActivity.onPrimaryClick((InstallmentListActivity) target, view);
                return;
            case 7:
                // Unlike its neighbours, this case expects an item binding rather than a screen
                // object. The dispatcher for an installment row must therefore be built with that
                // row's ItemInstallmentBinding.
                InstallmentViewHolder.onPrimaryClick((ItemInstallmentBinding) target, view);
                return;
            case 8:
                PendingTermRequestFragment.onPrimaryClick((PendingTermRequestFragment) target, view);
                return;
            case 9:
                AmortizationFgtsActivity.onPrimaryClick((AmortizationFgtsActivity) target, view);
                return;
            case 10:
                FgtsFirstUseFragment.onPrimaryClick((FgtsFirstUseFragment) target, view);
                return;
            case 11:
                FgtsActivity.onPrimaryClick((FgtsActivity) target, view);
                return;
            case 12:
                PPPStep2Fragment.onPrimaryClick((PPPStep2Fragment) target, view);
                return;
            case 13:
                RequestUseFgtsWhatsappFragment.onPrimaryClick((RequestUseFgtsWhatsappFragment) target, view);
                return;
            case 14:
                MyRequestsActivity.onPrimaryClick((MyRequestsActivity) target, view);
                return;
            case 15:
                AmortizationActivity.onPrimaryClick((AmortizationActivity) target, view);
                return;
            case 16:
                ContractListFragment.onPrimaryClick((ContractListFragment) target, view);
                return;
            case 17:
                LiquidationBoletoFragment.onPrimaryClick((LiquidationBoletoFragment) target, view);
                return;
            case 18:
                CancelRenegotiationDetailsFragment.onPrimaryClick((CancelRenegotiationDetailsFragment) target, view);
                return;
            case 19:
                IncorporationActivity.onPrimaryClick((IncorporationActivity) target, view);
                return;
            case 20:
                IncorporationOnBoardingActivity.onPrimaryClick((IncorporationOnBoardingActivity) target, view);
                return;
            case 21:
                IncorporationStep2Fragment.onPrimaryClick((IncorporationStep2Fragment) target, view);
                return;
            case 22:
                RenegotiationActivity.onPrimaryClick((RenegotiationActivity) target, view);
                return;
            case 23:
                ExtendedPauseOnBoardingActivity.onPrimaryClick((ExtendedPauseOnBoardingActivity) target, view);
                return;
            case 24:
                ExtendedPauseStep3Fragment.onPrimaryClick((ExtendedPauseStep3Fragment) target, view);
                return;
            case 25:
                PaymentForThemOnboardingFragment.onPrimaryClick((PaymentForThemOnboardingFragment) target, view);
                return;
            case 26:
                PrintedBoletoFragment.onPrimaryClick((PrintedBoletoFragment) target, view);
                return;
            case 27:
                RegistrationUpdateActivity.onPrimaryClick((RegistrationUpdateActivity) target, view);
                return;
            case 28:
                BiometricActivity.onPrimaryClick((BiometricActivity) target, view);
                return;
            // Catches every index not listed above. An out-of-range value such as 29 or -1 is
            // routed to the chat bot help handler and then fails the cast unless target is a
            // ChatBotHelpActivity.
            default:
                ChatBotHelpActivity.onPrimaryClick((ChatBotHelpActivity) target, view);
                return;
        }
    }
}
