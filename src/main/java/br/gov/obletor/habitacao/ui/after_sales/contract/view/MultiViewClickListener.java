/*
 * Forwards a view click to one of thirty static handlers across the app, chosen by the integer
 * type fixed at construction, passing the stored owner and the clicked view. Owners may be
 * fragments, activities, a bottom sheet or a view binding. The owner is cast in the chosen case,
 * so a mismatch only shows when the view is clicked.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

import android.view.View;

import br.gov.obletor.habitacao.databinding.DsComboboxBinding;
import br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view.IncomeTaxFragment;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermFragment;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.RequestTermFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsStep3Fragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view.RequestUseFgtsAgencyFragment;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsAttentionFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view.NoContractsFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view.PaymentsCenterFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.TermsConditionsFragment;
import br.gov.obletor.habitacao.ui.after_sales.positiveid.view.StartPositiveIDFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationBoletoFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view.PaymentAgreementActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemActivity;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemStep3Fragment;
import br.gov.obletor.habitacao.ui.after_sales.services.menu.view.ServicesActivity;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateActivity;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateHomeFragment;
import br.gov.obletor.habitacao.ui.app.home.menu.menu.view.AppRateBottomSheet;
import br.gov.obletor.habitacao.ui.app.web_view_simulation.WebViewSimulationActivity;
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput;
import br.gov.obletor.habitacao.ui.onboarding.view.OnboardingActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view.OnlineProposalAttendanceCCAAgencyConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view.OnlineProposalAttendanceCCAListFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceActivity;

public final class MultiViewClickListener implements View.OnClickListener {
    /**
     * Explicit cases cover 0 to 28, and every other value, including negatives and anything above
     * 28, takes the default branch.
     */
    public final int type;
    /**
     * Held as Object because owners differ by case. The constructor stores it without checking its
     * class.
     */
    public final Object owner;

    public MultiViewClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after its handler, so one click runs exactly one handler.
        switch (this.type) {
            // Cases 0 to 2 call handlers in this same package, and the rest reach screens in other
            // packages.
            case 0:
                ContractSettledSummaryFragment.onViewClick((ContractSettledSummaryFragment) this.owner, view);
                return;
            case 1:
                ContractSummaryFragment.onViewClick((ContractSummaryFragment) this.owner, view);
                return;
            // Calls onViewClick, while ContractActionClickListener calls onActionClick on the same
            // fragment. The two listeners therefore drive different handlers, and the type number
            // alone picks which one runs.
            case 2:
                ExtractFragment.onViewClick((ExtractFragment) this.owner, view);
                return;
            case 3:
                IncomeTaxFragment.onViewClick((IncomeTaxFragment) this.owner, view);
                return;
            case 4:
                DischargedTermFragment.onViewClick((DischargedTermFragment) this.owner, view);
                return;
            case 5:
                RequestTermFragment.onViewClick((RequestTermFragment) this.owner, view);
                return;
            case 6:
                AmortizationFgtsStep3Fragment.onViewClick((AmortizationFgtsStep3Fragment) this.owner, view);
                return;
            // Cases 7, 16, 17, 18, 20, 21 and 24 expect an activity owner rather than a fragment.
            case 7:
                PPPActivity.onViewClick((PPPActivity) this.owner, view);
                return;
            case 8:
                RequestUseFgtsAgencyFragment.onViewClick((RequestUseFgtsAgencyFragment) this.owner, view);
                return;
            case 9:
                MyRequestsAttentionFragment.onViewClick((MyRequestsAttentionFragment) this.owner, view);
                return;
            case 10:
                NoContractsFragment.onViewClick((NoContractsFragment) this.owner, view);
                return;
            case 11:
                PaymentsCenterFragment.onViewClick((PaymentsCenterFragment) this.owner, view);
                return;
            // Reaches the same fragment class whose checkbox handler CheckedChangeListener calls,
            // but this case expects the fragment itself, while that listener passes the fragment's
            // binding.
            case 12:
                TermsConditionsFragment.onViewClick((TermsConditionsFragment) this.owner, view);
                return;
            case 13:
                StartPositiveIDFragment.onViewClick((StartPositiveIDFragment) this.owner, view);
                return;
            case 14:
                CancelRenegotiationFragment.onViewClick((CancelRenegotiationFragment) this.owner, view);
                return;
            case 15:
                IncorporationBoletoFragment.onViewClick((IncorporationBoletoFragment) this.owner, view);
                return;
            case 16:
                ExtendedPauseActivity.onViewClick((ExtendedPauseActivity) this.owner, view);
                return;
            case 17:
                PaymentAgreementActivity.onViewClick((PaymentAgreementActivity) this.owner, view);
                return;
            case 18:
                PaymentForThemActivity.onViewClick((PaymentForThemActivity) this.owner, view);
                return;
            case 19:
                PaymentForThemStep3Fragment.onViewClick((PaymentForThemStep3Fragment) this.owner, view);
                return;
            case 20:
                ServicesActivity.onViewClick((ServicesActivity) this.owner, view);
                return;
            case 21:
                RegistrationUpdateActivity.onViewClick((RegistrationUpdateActivity) this.owner, view);
                return;
            case 22:
                RegistrationUpdateHomeFragment.onViewClick((RegistrationUpdateHomeFragment) this.owner, view);
                return;
            // Expects a bottom-sheet owner, the only such case here.
            case 23:
                AppRateBottomSheet.onViewClick((AppRateBottomSheet) this.owner, view);
                return;
            case 24:
                WebViewSimulationActivity.onViewClick((WebViewSimulationActivity) this.owner, view);
                return;
            // Unlike the other cases, the owner here is a DsComboboxBinding, not the
            // DSComboBoxInput whose static handler is called, so a listener built for this case
            // must be given the binding.
            case 25:
                DSComboBoxInput.onViewClick((DsComboboxBinding) this.owner, view);
                return;
            case 26:
                OnboardingActivity.onViewClick((OnboardingActivity) this.owner, view);
                return;
            case 27:
                OnlineProposalAttendanceCCAAgencyConfirmationFragment.onViewClick((OnlineProposalAttendanceCCAAgencyConfirmationFragment) this.owner, view);
                return;
            case 28:
                OnlineProposalAttendanceCCAListFragment.onViewClick((OnlineProposalAttendanceCCAListFragment) this.owner, view);
                return;
            // Every type outside 0 to 28 routes here. An unknown type number casts the owner to
            // OnlineProposalAttendanceActivity and throws ClassCastException if the owner is any
            // other class.
            default:
                OnlineProposalAttendanceActivity.onViewClick((OnlineProposalAttendanceActivity) this.owner, view);
                return;
        }
    }
}
