/*
 * Turns one View click into a call to one of two static handlers, passing along three values
 * captured at construction. Route 0 casts them to a SwitchCompat and two BiometricActivity
 * references. Any other route casts them to an ActivityResultLauncher, a
 * ContractDetailsBindingHelper and contract details.
 */
package br.gov.obletor.habitacao.ui.app.biometric.view;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse;
import br.gov.obletor.habitacao.ui.common.helper.ContractDetailsBindingHelper;

// Shared click listener; route selects which handler receives the captured values.
public final class ClickDispatcher implements android.view.View.OnClickListener
{
    public final int route;
    public final Object first;
    public final Object second;
    public final Object third;
    
    /**
     * Arguments are stored unchecked, so a route that does not match the argument types only fails
     * with a ClassCastException when a click arrives.
     */
    public ClickDispatcher(final Object first, final Object second, final Object third, final int route) {
        this.route = route;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.route) {
            case 0:
                BiometricActivity.onBiometricSwitchClick((SwitchCompat)this.first, (BiometricActivity)this.second, (BiometricActivity)this.third, view);
                return;
            // Every non-zero route value, negatives included, ends up here.
            default:
                ContractDetailsBindingHelper.onDetailsClick((ActivityResultLauncher)this.first, (ContractDetailsBindingHelper)this.second, (ContractDetailsResponse.Details)this.third, view);
                return;
        }
    }
}
