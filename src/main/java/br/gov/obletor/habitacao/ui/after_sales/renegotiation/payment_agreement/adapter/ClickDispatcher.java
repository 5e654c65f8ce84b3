/*
 * One click listener class serves nine handlers across fragments, view holders and a binding
 * helper. The constructor fixes a target, an argument and a kind code; each click casts both
 * objects to the types the chosen static handler expects and calls it with the clicked view. Order
 * is not uniform: in kinds 3 and 5 the target is the data or button, and the argument is the
 * object whose class owns the handler. A kind paired with the wrong objects fails with
 * ClassCastException only when clicked.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.adapter;

import android.view.View;
import android.widget.Button;

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse;
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse;
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse;
import br.gov.obletor.habitacao.databinding.FragmentHelpCenterBinding;
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalAttendanceSearchBinding;
import br.gov.obletor.habitacao.ui.app.help.help.view.StartFragment;
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel;
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardNewPropositionViewHolder;
import br.gov.obletor.habitacao.ui.common.helper.ContractDetailsBindingHelper;
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseSearchFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.BuyersDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.adapter.BuyersViewHolder;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.adapter.ParticipantsViewHolder;
import br.gov.obletor.habitacao.ui.origination.online_proposal.list.view.view_holder.CardSeePropositionViewHolder;

import vd.l_2;
import vd.p_2;

// Forwards clicks to the handler selected by kind.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 7 pick one handler each; any other value picks the proposal-list card handler.
     */
    public final int kind;
    /**
     * Its type depends on kind: kinds 2 and the default take an ItemClickListener here, not the
     * view holder itself.
     */
    public final Object target;
    /**
     * Passed unchanged as the handler's second parameter; for kind 0 it must be a String.
     */
    public final Object argument;

    public ClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PaymentAgreementViewHolder.onCopyButtonClick((PaymentAgreementViewHolder) target, (String) argument, view);
                break;
            case 1:
                StartFragment.onCustomerServiceClick((StartFragment) target, (FragmentHelpCenterBinding) argument, view);
                break;
            case 2:
                CardNewPropositionViewHolder.onProposalClicked((ItemClickListener) target, (HomeModel.ProposalHomeModel) argument, view);
                break;
            case 3:
                // Data first and helper second, matching the handler's parameter order.
                ContractDetailsBindingHelper.onBoletoButtonClick((ContractDetailsResponse.Data) target, (ContractDetailsBindingHelper) argument, view);
                break;
            case 4:
                AttendanceBaseSearchFragment.onActionButtonClick((AttendanceBaseSearchFragment) target, (FragmentOnlineProposalAttendanceSearchBinding) argument, view);
                break;
            case 5:
                // The clicked button itself is the target here, so the handler receives it
                // alongside the fragment.
                BuyersDetailsFragment.onDeleteButtonClick((Button) target, (BuyersDetailsFragment) argument, view);
                break;
            case 6:
                BuyersViewHolder.handleItemClick((l_2) target, (ParticipantsResponse.ParticipantItem) argument, view);
                break;
            case 7:
                ParticipantsViewHolder.dispatchClick((p_2) target, (CheckListResponse.Responsible) argument, view);
                break;
            default:
                CardSeePropositionViewHolder.handleCardClick((ItemClickListener) target, (HomeModel.ListProposalsModel) argument, view);
                break;
        }
    }
}
