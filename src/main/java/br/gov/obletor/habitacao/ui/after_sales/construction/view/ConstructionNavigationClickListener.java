/*
 * Routes view clicks to one of thirty static handler methods spread over many screens, so one
 * listener class stands in for many separate click callbacks. A caller builds an instance with the
 * object the handler needs and an index that picks the handler, and both stay fixed after
 * construction. onClick switches on the index and passes the stored object and the clicked view to
 * the chosen method. The index and the object's type must match, because the object is cast to the
 * handler's parameter type. That type is the class declaring the handler, except in four cases
 * where it is a layout binding.
 */
package br.gov.obletor.habitacao.ui.after_sales.construction.view;

import android.view.View;

import br.gov.obletor.habitacao.databinding.CxDatePickerBinding;
import br.gov.obletor.habitacao.databinding.DsComboboxBinding;
import br.gov.obletor.habitacao.databinding.FragmentLiquidationFgtsStep1Binding;
import br.gov.obletor.habitacao.databinding.FragmentLiquidationSimulationStepBinding;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsOnBoardingActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.declaration.view.FgtsDeclarationFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.first_use.view.FgtsFirstUseFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsOnBoardingActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPNoFutureInstallments;
import br.gov.obletor.habitacao.ui.after_sales.fgts.terms.view.FgtsTermsFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view.RequestUseFgtsAgencyFragment;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsActivity;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsAttentionFragment;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsInProgress;
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationBoletoFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view.PaymentsCenterFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationSimulationFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationBoletoFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationStep3Fragment;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateHomeFragment;
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.WhatsAppHelpViewHolder;
import br.gov.obletor.habitacao.ui.app.home.menu.menu.view.AppRateBottomSheet;
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput;
import br.gov.obletor.habitacao.ui.common.view.cx_date_picker.CxDatePicker;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view.OnlineProposalAttendanceCCAAgencyConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view.AdditionalBuyerEditBalanceFgtsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view.AdditionalBuyerAddressAddFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerAuthorizationSuccessFgtsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerFgtsRegistrationSuccessFragment;

// Dispatches a click to the handler selected by index, passing the stored target.
public final class ConstructionNavigationClickListener implements View.OnClickListener {
    /**
     * Picks the handler in onClick: 0 through 28 select the numbered cases, and every other value,
     * negatives included, selects the default handler.
     */
    public final int index;
    /**
     * Handed to the handler as its first argument. It is held as Object so one field serves every
     * case, which moves the type check to the cast at click time.
     */
    public final Object target;

    /**
     * Arguments arrive as (target, index) while the fields are assigned index first, so callers
     * must keep this order. Nothing here ties the index to the target's type, so a mismatch only
     * shows up as a ClassCastException when the view is clicked.
     */
    public ConstructionNavigationClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Runs on each click of a view this listener is set on. One instance can serve several views,
     * since the clicked view is passed straight through and only the stored index chooses the
     * handler.
     */
    @Override
    public final void onClick(View view) {
        // Each case returns right after its single call, so exactly one handler runs per click.
        switch (index) {
            case 0:
                MonitoringConstructionFragment.onPaymentsCardClick((MonitoringConstructionFragment) target, view);
                return;
            case 1:
                DischargedTermActivity.onBackClick((DischargedTermActivity) target, view);
                return;
            case 2:
                AmortizationFgtsOnBoardingActivity.onCloseClicked((AmortizationFgtsOnBoardingActivity) target, view);
                return;
            case 3:
                FgtsDeclarationFragment.handleCloseButtonClick((FgtsDeclarationFragment) target, view);
                return;
            case 4:
                FgtsFirstUseFragment.onWhatsAppClick((FgtsFirstUseFragment) target, view);
                return;
            case 5:
                LiquidationFgtsOnBoardingActivity.onBackClick((LiquidationFgtsOnBoardingActivity) target, view);
                return;
            case 6:
                // Here the target must be the step's layout binding, not the fragment declaring
                // toggleDetails. An instance built with the fragment would throw
                // ClassCastException on click.
                LiquidationFgtsStep1Fragment.toggleDetails((FragmentLiquidationFgtsStep1Binding) target, view);
                return;
            case 7:
                PPPNoFutureInstallments.onConfirmClicked((PPPNoFutureInstallments) target, view);
                return;
            case 8:
                FgtsTermsFragment.handleActionClick((FgtsTermsFragment) target, view);
                return;
            case 9:
                RequestUseFgtsAgencyFragment.onCloseClick((RequestUseFgtsAgencyFragment) target, view);
                return;
            case 10:
                MyRequestsActivity.onNavigateUpClick((MyRequestsActivity) target, view);
                return;
            case 11:
                MyRequestsAttentionFragment.onBtnSecundaryClick((MyRequestsAttentionFragment) target, view);
                return;
            case 12:
                MyRequestsInProgress.onRequestClick((MyRequestsInProgress) target, view);
                return;
            case 13:
                AmortizationBoletoFragment.onActionButtonClicked((AmortizationBoletoFragment) target, view);
                return;
            case 14:
                PaymentsCenterFragment.onLiquidationClick((PaymentsCenterFragment) target, view);
                return;
            case 15:
                // Like case 6, this case expects the simulation step's layout binding as target,
                // not LiquidationSimulationFragment itself.
                LiquidationSimulationFragment.toggleDetailsVisibility((FragmentLiquidationSimulationStepBinding) target, view);
                return;
            case 16:
                IncorporationBoletoFragment.onCopyClick((IncorporationBoletoFragment) target, view);
                return;
            case 17:
                IncorporationStep3Fragment.onViewClick((IncorporationStep3Fragment) target, view);
                return;
            case 18:
                RegistrationUpdateHomeFragment.onUpdateAddressClick((RegistrationUpdateHomeFragment) target, view);
                return;
            case 19:
                WhatsAppHelpViewHolder.onWhatsAppHelpClick((WhatsAppHelpViewHolder) target, view);
                return;
            case 20:
                AppRateBottomSheet.handleCancelClick((AppRateBottomSheet) target, view);
                return;
            case 21:
                // Cases 21 and 22 also take binding objects: the combo box and date picker
                // handlers receive DsComboboxBinding and CxDatePickerBinding rather than the
                // component classes.
                DSComboBoxInput.onSpinnerContainerClick((DsComboboxBinding) target, view);
                return;
            case 22:
                CxDatePicker.onRootClick((CxDatePickerBinding) target, view);
                return;
            case 23:
                OnlineProposalAttendanceCCAAgencyConfirmationFragment.onNewSearchClicked((OnlineProposalAttendanceCCAAgencyConfirmationFragment) target, view);
                return;
            case 24:
                OnlineProposalAttendanceActivity.onCloseClicked((OnlineProposalAttendanceActivity) target, view);
                return;
            case 25:
                OnlineProposalAttendanceDetailsFragment.onAgencyEditClicked((OnlineProposalAttendanceDetailsFragment) target, view);
                return;
            case 26:
                AdditionalBuyerEditBalanceFgtsFragment.onDeleteClick((AdditionalBuyerEditBalanceFgtsFragment) target, view);
                return;
            case 27:
                AdditionalBuyerAddressAddFragment.handleActionClick((AdditionalBuyerAddressAddFragment) target, view);
                return;
            case 28:
                BuyerAuthorizationSuccessFgtsFragment.onBalanceButtonClick((BuyerAuthorizationSuccessFgtsFragment) target, view);
                return;
            // The default serves as index 29 and as the fallback for any index above 28 or below
            // 0. In both uses the target is cast to BuyerFgtsRegistrationSuccessFragment, so an
            // out-of-range index paired with another target type throws ClassCastException instead
            // of being ignored.
            default:
                BuyerFgtsRegistrationSuccessFragment.handleNextStepClick((BuyerFgtsRegistrationSuccessFragment) target, view);
                return;
        }
    }
}
