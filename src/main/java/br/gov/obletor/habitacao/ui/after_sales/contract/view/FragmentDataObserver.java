/*
 * Receives LiveData emissions for many screens and sends each value to a static handler picked by
 * the integer type fixed at construction. The switch also fixes what the emitted value must be.
 * Most cases cast it to DataState, several to ContractDetailsResponse.Details, two to String and
 * one to ProposalModel. Both the owner cast and the value cast run on each emission, so a
 * mismatched owner or value type fails only when data arrives.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

import androidx.lifecycle.Observer;

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse;
import br.gov.obletor.habitacao.data.common.DataState;
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel;
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view.DocumentContractFragment;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsStep1Fragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.view.FgtsAuthorizationTermFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.declaration.view.FgtsDeclarationFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsOnBoardingActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsMenuFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view.FgtsDivergentPisFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPOnboardingFragment;
import br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view.FirstRequestUseFgtsFragment;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsEmptyFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationSimulationFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationSimulationFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep2Fragment;
import br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view.ChangeDueDateFragment;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitReceiptFragment;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateAddressFragment;
import br.gov.obletor.habitacao.ui.app.help.help.view.HelpCenterActivity;
import br.gov.obletor.habitacao.ui.app.home.menu.menu.view.MenuFragment;
import br.gov.obletor.habitacao.ui.app.login.view.LoginActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view.OnlineProposalAttendanceAgencySearchFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseConfirmationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view.AdditionalBuyerFgtsYesNoFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerFgtsYesNoFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.BuyersDetailsFragment;

public final class FragmentDataObserver implements Observer {
    /**
     * Selects both the handler and the expected value type. Valid explicit cases run from 0 to 28,
     * and every other value, including 29 and negatives, takes the default branch.
     */
    public final int type;
    /**
     * Must be an instance of the class named in the chosen case. The constructor accepts any
     * Object and does not check it.
     */
    public final Object owner;

    public FragmentDataObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Each case returns right after its handler, so exactly one handler runs for each
        // emission.
        switch (this.type) {
            // Expects the observed value to be contract details rather than a DataState wrapper. A
            // null emission passes the cast and reaches the handler as null.
            case 0:
                ContractSummaryFragment.onContractDetailsChanged((ContractSummaryFragment) this.owner, (ContractDetailsResponse.Details) value);
                return;
            case 1:
                ExtractFragment.onDataStateChanged((ExtractFragment) this.owner, (DataState) value);
                return;
            // Calls onDataStateReceived, which differs from onDataStateChanged, the method
            // DataStateObserver calls on the same activity, so the type number decides which of
            // the two activity methods runs.
            case 2:
                InstallmentListActivity.onDataStateReceived((InstallmentListActivity) this.owner, (DataState) value);
                return;
            case 3:
                DocumentContractFragment.onDataStateChanged((DocumentContractFragment) this.owner, (DataState) value);
                return;
            // Cases 4, 5, 10, 11, 14, 15 and 17 also expect ContractDetailsResponse.Details.
            // Giving any of them a DataState source throws ClassCastException.
            case 4:
                DischargedTermFragment.onContractDetailsChanged((DischargedTermFragment) this.owner, (ContractDetailsResponse.Details) value);
                return;
            case 5:
                AmortizationFgtsStep1Fragment.onContractDetailsChanged((AmortizationFgtsStep1Fragment) this.owner, (ContractDetailsResponse.Details) value);
                return;
            case 6:
                FgtsAuthorizationTermFragment.onDataStateChanged((FgtsAuthorizationTermFragment) this.owner, (DataState) value);
                return;
            case 7:
                FgtsDeclarationFragment.onDataStateChanged((FgtsDeclarationFragment) this.owner, (DataState) value);
                return;
            // Casts the owner to an activity rather than a fragment, so this listener's owner may
            // be either kind of screen.
            case 8:
                LiquidationFgtsOnBoardingActivity.onDataStateChanged((LiquidationFgtsOnBoardingActivity) this.owner, (DataState) value);
                return;
            case 9:
                FgtsMenuFragment.onDataStateChanged((FgtsMenuFragment) this.owner, (DataState) value);
                return;
            case 10:
                FgtsDivergentPisFragment.onContractDetailsChanged((FgtsDivergentPisFragment) this.owner, (ContractDetailsResponse.Details) value);
                return;
            case 11:
                PPPOnboardingFragment.onContractDetailsChanged((PPPOnboardingFragment) this.owner, (ContractDetailsResponse.Details) value);
                return;
            case 12:
                FirstRequestUseFgtsFragment.onDataStateChanged((FirstRequestUseFgtsFragment) this.owner, (DataState) value);
                return;
            case 13:
                MyRequestsEmptyFragment.onDataStateChanged((MyRequestsEmptyFragment) this.owner, (DataState) value);
                return;
            case 14:
                AmortizationSimulationFragment.onContractDetailsChanged((AmortizationSimulationFragment) this.owner, (ContractDetailsResponse.Details) value);
                return;
            case 15:
                LiquidationSimulationFragment.onContractDetailsChanged((LiquidationSimulationFragment) this.owner, (ContractDetailsResponse.Details) value);
                return;
            case 16:
                CancelRenegotiationFragment.onDataStateChanged((CancelRenegotiationFragment) this.owner, (DataState) value);
                return;
            case 17:
                ExtendedPauseStep2Fragment.onContractDetailsChanged((ExtendedPauseStep2Fragment) this.owner, (ContractDetailsResponse.Details) value);
                return;
            // Expects a String source. Case 21 is the only other case that takes a String.
            case 18:
                ChangeDueDateFragment.onValueChanged((ChangeDueDateFragment) this.owner, (String) value);
                return;
            case 19:
                DebitReceiptFragment.onDataStateChanged((DebitReceiptFragment) this.owner, (DataState) value);
                return;
            case 20:
                RegistrationUpdateAddressFragment.onDataStateChanged((RegistrationUpdateAddressFragment) this.owner, (DataState) value);
                return;
            // Takes an activity as owner and a String as value, the same value type as case 18.
            case 21:
                HelpCenterActivity.onValueChanged((HelpCenterActivity) this.owner, (String) value);
                return;
            case 22:
                MenuFragment.onDataStateChanged((MenuFragment) this.owner, (DataState) value);
                return;
            case 23:
                LoginActivity.onDataStateChanged((LoginActivity) this.owner, (DataState) value);
                return;
            case 24:
                OnlineProposalAttendanceAgencySearchFragment.onDataStateChanged((OnlineProposalAttendanceAgencySearchFragment) this.owner, (DataState) value);
                return;
            // The only case that expects a ProposalModel value.
            case 25:
                AttendanceBaseConfirmationFragment.onProposalChanged((AttendanceBaseConfirmationFragment) this.owner, (ProposalModel) value);
                return;
            case 26:
                OnlineProposalAttendanceDetailsFragment.onDataStateChanged((OnlineProposalAttendanceDetailsFragment) this.owner, (DataState) value);
                return;
            case 27:
                AdditionalBuyerFgtsYesNoFragment.onDataStateChanged((AdditionalBuyerFgtsYesNoFragment) this.owner, (DataState) value);
                return;
            case 28:
                BuyerFgtsYesNoFragment.onDataStateChanged((BuyerFgtsYesNoFragment) this.owner, (DataState) value);
                return;
            // Catches every type outside 0 to 28. An unknown type number therefore does not fail
            // by itself but casts the owner to BuyersDetailsFragment, which throws if the owner is
            // another class.
            default:
                BuyersDetailsFragment.onDataStateChanged((BuyersDetailsFragment) this.owner, (DataState) value);
                return;
        }
    }
}
