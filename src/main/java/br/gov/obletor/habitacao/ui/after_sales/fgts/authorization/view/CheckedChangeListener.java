/*
 * Forwards a compound button's checked-state change to one of two static screen handlers, picked
 * by the index given at construction. The stored target is cast to the type the chosen handler
 * expects, so each index must be paired with a matching target.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.view;

import android.widget.CompoundButton;

import br.gov.obletor.habitacao.databinding.FragmentFgtsAuthorizationTermBinding;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationStep2Fragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseIndex;
    public final Object target;

    public CheckedChangeListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Index 0 reaches the term handler; any other value, such as 1 or -1, falls to the default
        // branch.
        switch (this.caseIndex) {
            case 0:
                FgtsAuthorizationTermFragment.onTermCheckedChanged(
                        (FragmentFgtsAuthorizationTermBinding) this.target,
                        compoundButton,
                        isChecked
                );
                return;
            default:
                IncorporationStep2Fragment.handleCheckedChange(
                        (IncorporationStep2Fragment) this.target,
                        compoundButton,
                        isChecked
                );
                return;
        }
    }
}
