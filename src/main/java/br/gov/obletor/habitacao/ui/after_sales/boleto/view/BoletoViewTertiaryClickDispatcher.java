/*
 * Routes the tertiary click of many screens and the app bar through one View.OnClickListener
 * class. Each dispatcher stores a receiver object and an integer index chosen when it is attached
 * to a view. onClick switches on the index, casts the receiver to the type that case expects and
 * calls that class's static onTertiaryClick with the receiver and the clicked view. The numbering
 * is independent of the primary and secondary dispatchers, so the same number can select a
 * different screen in each. A receiver of the wrong type for its index only fails at click time.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view;

import android.view.View;

import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractActivity;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSettledSummaryFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryFragment;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.InstallmentListActivity;
import br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view.IncomeTaxActivity;
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view.DocumentsActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view.ChangeFgtsAccountsFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsInconsistentDataPropertyFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPOnboardingFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPStep2Fragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view.FirstRequestUseFgtsFragment;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsActivity;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsEmptyFragment;
import br.gov.obletor.habitacao.ui.after_sales.positiveid.view.PositiveIDActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationOnBoardingActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemStep4Fragment;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitActivity;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateActivity;
import br.gov.obletor.habitacao.ui.app.biometric.view.BiometricActivity;
import br.gov.obletor.habitacao.ui.app.help.help.view.StartFragment;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;
import br.gov.obletor.habitacao.ui.onboarding.view.OnboardingActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view.OnlineProposalAttendanceAgencyConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency_digital.view.OnlineProposalAgencyDigitalSelectFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view.OnlineProposalAttendanceCCAConfirmationFragment;

public final class BoletoViewTertiaryClickDispatcher implements View.OnClickListener {

    /**
     * Selects the handler. Values 0 through 28 have their own case, and every other value,
     * including negatives, goes to the default branch.
     */
    public final int handlerIndex;
    /**
     * Receiver passed on to the handler. It is typed as Object so one field covers every case, and
     * it is held strongly while the view keeps this listener.
     */
    public final Object target;

    /**
     * Stores both values without checks, receiver first and index second. Their pairing is only
     * tested by the cast inside onClick.
     */
    public BoletoViewTertiaryClickDispatcher(Object target, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // One branch runs per click: it casts target, calls one static handler and returns. A null
        // target passes the cast and reaches the handler as null.
        switch (handlerIndex) {
            case 0:
                // Example: a dispatcher built as (boletoActivity, 0) calls
                // BoletoActivity.onTertiaryClick(boletoActivity, view).
                BoletoActivity.onTertiaryClick((BoletoActivity) target, view);
                return;
            case 1:
                // Index 1 reaches ContractActivity here, while the same number reaches other
                // screens in the primary and secondary dispatchers. Indexes cannot be copied
                // between the three classes.
                ContractActivity.onTertiaryClick((ContractActivity) target, view);
                return;
            case 2:
                ContractSettledSummaryFragment.onTertiaryClick((ContractSettledSummaryFragment) target, view);
                return;
            case 3:
                ContractSummaryFragment.onTertiaryClick((ContractSummaryFragment) target, view);
                return;
            case 4:
                // This case expects an InstallmentListActivity receiver, whereas the secondary
                // dispatcher's InstallmentListActivity case expects a CxAppBar. The two
                // dispatchers for that screen are built with different receivers.
                InstallmentListActivity.onTertiaryClick((InstallmentListActivity) target, view);
                return;
            case 5:
                IncomeTaxActivity.onTertiaryClick((IncomeTaxActivity) target, view);
                return;
            case 6:
                DocumentsActivity.onTertiaryClick((DocumentsActivity) target, view);
                return;
            case 7:
                ChangeFgtsAccountsFragment.onTertiaryClick((ChangeFgtsAccountsFragment) target, view);
                return;
            case 8:
                AmortizationFgtsActivity.onTertiaryClick((AmortizationFgtsActivity) target, view);
                return;
            case 9:
                LiquidationFgtsActivity.onTertiaryClick((LiquidationFgtsActivity) target, view);
                return;
            case 10:
                LiquidationFgtsStep1Fragment.onTertiaryClick((LiquidationFgtsStep1Fragment) target, view);
                return;
            case 11:
                FgtsInconsistentDataPropertyFragment.onTertiaryClick((FgtsInconsistentDataPropertyFragment) target, view);
                return;
            case 12:
                PPPOnboardingFragment.onTertiaryClick((PPPOnboardingFragment) target, view);
                return;
            case 13:
                PPPStep2Fragment.onTertiaryClick((PPPStep2Fragment) target, view);
                return;
            case 14:
                FirstRequestUseFgtsFragment.onTertiaryClick((FirstRequestUseFgtsFragment) target, view);
                return;
            case 15:
                MyRequestsActivity.onTertiaryClick((MyRequestsActivity) target, view);
                return;
            case 16:
                MyRequestsEmptyFragment.onTertiaryClick((MyRequestsEmptyFragment) target, view);
                return;
            case 17:
                PositiveIDActivity.onTertiaryClick((PositiveIDActivity) target, view);
                return;
            case 18:
                IncorporationOnBoardingActivity.onTertiaryClick((IncorporationOnBoardingActivity) target, view);
                return;
            case 19:
                PaymentForThemStep1Fragment.onTertiaryClick((PaymentForThemStep1Fragment) target, view);
                return;
            case 20:
                PaymentForThemStep4Fragment.onTertiaryClick((PaymentForThemStep4Fragment) target, view);
                return;
            case 21:
                DebitActivity.onTertiaryClick((DebitActivity) target, view);
                return;
            case 22:
                RegistrationUpdateActivity.onTertiaryClick((RegistrationUpdateActivity) target, view);
                return;
            case 23:
                BiometricActivity.onTertiaryClick((BiometricActivity) target, view);
                return;
            case 24:
                StartFragment.onTertiaryClick((StartFragment) target, view);
                return;
            case 25:
                // The receiver only needs to implement View.OnClickListener, so any listener
                // object is accepted, another dispatcher included.
                CxAppBar.onTertiaryClick((View.OnClickListener) target, view);
                return;
            case 26:
                OnboardingActivity.onTertiaryClick((OnboardingActivity) target, view);
                return;
            case 27:
                OnlineProposalAttendanceAgencyConfirmationFragment.onTertiaryClick(
                        (OnlineProposalAttendanceAgencyConfirmationFragment) target, view);
                return;
            case 28:
                OnlineProposalAgencyDigitalSelectFragment.onTertiaryClick((OnlineProposalAgencyDigitalSelectFragment) target,
                        view);
                return;
            // Handles every index without an explicit case. For example, 29 or -1 ends up at the
            // CCA confirmation fragment's handler and throws ClassCastException unless target is
            // that fragment.
            default:
                OnlineProposalAttendanceCCAConfirmationFragment.onTertiaryClick(
                        (OnlineProposalAttendanceCCAConfirmationFragment) target, view);
                return;
        }
    }
}
