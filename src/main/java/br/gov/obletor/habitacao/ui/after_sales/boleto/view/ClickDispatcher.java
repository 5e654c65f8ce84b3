/*
 * Routes a view click to a static handler chosen by an integer code fixed at construction. Each
 * handler receives the stored target, the stored argument and the clicked view, each cast to the
 * types that code expects. Codes 0 through 5 each pick one named handler, and every other value
 * falls to the agency-selection callback. One instance serves one button or item.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view;

import android.view.View;

import br.gov.obletor.habitacao.databinding.ActivityBoletoBinding;
import br.gov.obletor.habitacao.databinding.FragmentHelpCenterBinding;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.adapter.MenuTitleSubtitleViewHolder;
import br.gov.obletor.habitacao.ui.app.help.help.view.StartFragment;
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel;
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.BannerViewHolder;
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.FailureViewHolder;
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener;
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.adapter.view_holder.ItemSelectCCAAgencyViewHolder;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.model.AttendanceModel;

import callback.ItemCallback;

/**
 * Click listener shared by several screens; switchingField selects which handler
 * receives the target, the argument and the clicked view.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Set once and never changed. Values 0 to 5 select a named branch; any other value, negative
     * ones included, selects the default branch.
     */
    public final int switchingField;
    public final Object target;
    /**
     * Passed to the handler unchanged. Its expected type depends on switchingField: a binding for
     * codes 0 and 2, a String for 1, a HomeModel item for 3 and 4.
     */
    public final Object argument;

    /**
     * The code comes last here, unlike the field order. Nothing checks that target and argument
     * suit the code, so a mismatch shows up only when the view is clicked.
     */
    public ClickDispatcher(Object target, Object argument, int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view){
        // A cast throws ClassCastException when the stored objects do not match the code's types.
        // A null target or argument passes the cast and reaches the handler as null.
        switch (this.switchingField) {
            case 0: {
                BoletoActivity.onCopyCodeClicked((BoletoActivity)target, (ActivityBoletoBinding)argument, view);
                return;
            }
            case 1: {
                MenuTitleSubtitleViewHolder.onItemClick((ItemCallback) target, (String) argument, view);
                return;
            }
            case 2: {
                StartFragment.onOuvidoriaClick((StartFragment) target, (FragmentHelpCenterBinding) argument, view);
                return;
            }
            case 3: {
                BannerViewHolder.onBannerClicked((BannerViewHolder) target, (HomeModel.Banner) argument, view);
                return;
            }
            case 4: {
                FailureViewHolder.onFailureClicked((ItemClickListener) target, (HomeModel.Failure) argument, view);
                return;
            }
            case 5: {
                CxAlertDialog.onPrimaryClick((CxAlertDialog) target, (androidx.appcompat.app.b_2) argument, view);
                return;
            }
            // For example, a dispatcher built with code 6 or 42 sends the click to
            // ItemSelectCCAAgencyViewHolder.invokeCallback with an ItemCallback and an
            // AttendanceModel.
            default: {
                ItemSelectCCAAgencyViewHolder.invokeCallback((ItemCallback)target, ((AttendanceModel)argument), view);
            }
        }
    }
}
