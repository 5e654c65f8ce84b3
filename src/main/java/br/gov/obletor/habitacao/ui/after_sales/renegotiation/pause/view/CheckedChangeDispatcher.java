/*
 * One listener class serves checked-change events on three screens. The constructor fixes a target
 * and a kind code. Each toggle casts the target to the type that kind's static handler needs, then
 * passes it the button and its new state. A kind paired with the wrong target fails with
 * ClassCastException only on the first toggle, not at construction.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view;

import android.widget.CompoundButton;

import br.gov.obletor.habitacao.databinding.FragmentExtendedPauseStep3Binding;
import br.gov.obletor.habitacao.databinding.FragmentFgtsAuthorizationTermBinding;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemStep3Fragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerTermsFgtsFragment;

// Forwards checked changes to the handler selected by kind.
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override

    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (kind) {
            case 0:
                ExtendedPauseStep3Fragment.onTermCheckedChanged((FragmentExtendedPauseStep3Binding) target, compoundButton, b);
                break;
            case 1:
                PaymentForThemStep3Fragment.handleCheckedChange((PaymentForThemStep3Fragment) target, compoundButton, b);
                break;
            // Every kind besides 0 and 1, negatives included, lands here.
            default:
                BuyerTermsFgtsFragment.onCheckedChanged((FragmentFgtsAuthorizationTermBinding) target, compoundButton, b);
                break;
        }
    }
}
