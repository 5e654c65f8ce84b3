/*
 * Binds the extended-pause details layout to eight typed text views, named in pairs where each
 * label has a matching Value field: current installment, months remaining, post-pause and
 * post-pause balance. bind searches the ConstraintLayout root for each ID in a fixed order and
 * constructs the object only after all eight are found, otherwise throwing with the first absent
 * ID. Both inflate overloads inflate the layout resource and pass its root to bind, so callers get
 * either a complete binding or an exception. getRoot returns the root to be attached or shown.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutExtendedPauseDetailsBinding {
    /**
     * Every public field is final and set once by the private constructor, which only bind calls
     * after a non-null check, so none of them is ever null.
     */
    public final TextView labelCurrentInstallment;
    public final TextView labelCurrentInstallmentValue;
    public final TextView labelMonthsRemaining;
    public final TextView labelMonthsRemainingValue;
    public final TextView labelPostPause;
    public final TextView labelPostPauseBalance;
    public final TextView labelPostPauseBalanceValue;
    public final TextView labelPostPauseValue;
    private final ConstraintLayout rootView;

    private LayoutExtendedPauseDetailsBinding(ConstraintLayout rootView, TextView labelCurrentInstallment, TextView labelCurrentInstallmentValue, TextView labelMonthsRemaining, TextView labelMonthsRemainingValue, TextView labelPostPause, TextView labelPostPauseBalance, TextView labelPostPauseBalanceValue, TextView labelPostPauseValue) {
        this.rootView = rootView;
        this.labelCurrentInstallment = labelCurrentInstallment;
        this.labelCurrentInstallmentValue = labelCurrentInstallmentValue;
        this.labelMonthsRemaining = labelMonthsRemaining;
        this.labelMonthsRemainingValue = labelMonthsRemainingValue;
        this.labelPostPause = labelPostPause;
        this.labelPostPauseBalance = labelPostPauseBalance;
        this.labelPostPauseBalanceValue = labelPostPauseBalanceValue;
        this.labelPostPauseValue = labelPostPauseValue;
    }

    public static LayoutExtendedPauseDetailsBinding bind(View view) {
        // Setting missingId just before each lookup ties the error message to the step that
        // failed; with the first four found and label_post_pause absent, the message names
        // label_post_pause and its three successors are never searched.
        int missingId = R.id.label_current_installment;
        TextView labelCurrentInstallment = (TextView) ViewBindings.findChildViewById(view, R.id.label_current_installment);
        if (labelCurrentInstallment != null) {
            missingId = R.id.label_current_installment_value;
            TextView labelCurrentInstallmentValue = (TextView) ViewBindings.findChildViewById(view, R.id.label_current_installment_value);
            if (labelCurrentInstallmentValue != null) {
                missingId = R.id.label_months_remaining;
                TextView labelMonthsRemaining = (TextView) ViewBindings.findChildViewById(view, R.id.label_months_remaining);
                if (labelMonthsRemaining != null) {
                    missingId = R.id.label_months_remaining_value;
                    TextView labelMonthsRemainingValue = (TextView) ViewBindings.findChildViewById(view, R.id.label_months_remaining_value);
                    if (labelMonthsRemainingValue != null) {
                        missingId = R.id.label_post_pause;
                        TextView labelPostPause = (TextView) ViewBindings.findChildViewById(view, R.id.label_post_pause);
                        if (labelPostPause != null) {
                            missingId = R.id.label_post_pause_balance;
                            TextView labelPostPauseBalance = (TextView) ViewBindings.findChildViewById(view, R.id.label_post_pause_balance);
                            if (labelPostPauseBalance != null) {
                                missingId = R.id.label_post_pause_balance_value;
                                TextView labelPostPauseBalanceValue = (TextView) ViewBindings.findChildViewById(view, R.id.label_post_pause_balance_value);
                                if (labelPostPauseBalanceValue != null) {
                                    missingId = R.id.label_post_pause_value;
                                    TextView labelPostPauseValue = (TextView) ViewBindings.findChildViewById(view, R.id.label_post_pause_value);
                                    if (labelPostPauseValue != null) {
                                        // The root cast expects a ConstraintLayout; any other root
                                        // type throws ClassCastException even after all eight
                                        // lookups succeed.
                                        return new LayoutExtendedPauseDetailsBinding((ConstraintLayout) view, labelCurrentInstallment, labelCurrentInstallmentValue, labelMonthsRemaining, labelMonthsRemainingValue, labelPostPause, labelPostPauseBalance, labelPostPauseBalanceValue, labelPostPauseValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // NullPointerException is thrown rather than returning null, so bind never yields a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutExtendedPauseDetailsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, leaving the root without parent-supplied layout params and
        // detached until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    public static LayoutExtendedPauseDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is created detached but with layout params derived from viewGroup; with
        // attachToParent true, viewGroup must not be null or addView fails.
        View root = layoutInflater.inflate(R.layout.layout_extended_pause_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same ConstraintLayout that bind received.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
