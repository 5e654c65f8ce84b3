/*
 * Binds the amortization-details layout to seven typed text views: a title label, plus label and
 * value views for debit balance, installment amount and remaining term. bind looks each ID up
 * under the ConstraintLayout root in a fixed order and builds the binding only when all seven
 * exist, otherwise throwing with the first absent ID. The inflate overloads inflate the layout
 * resource, optionally attach the root to a parent, and pass it to bind. getRoot returns that
 * root.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFgtsAmortizationDetailsBinding {
    public final TextView debitBalance;
    public final TextView installmentAmount;
    public final TextView labelDebitBalance;
    public final TextView labelInstallmentAmount;
    public final TextView labelRemainingTerm;
    public final TextView labelTitle;
    public final TextView remainingTerm;
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to obtain an instance, and every field it receives has
     * passed a null check.
     */
    private LayoutFgtsAmortizationDetailsBinding(ConstraintLayout rootView, TextView debitBalance, TextView installmentAmount, TextView labelDebitBalance, TextView labelInstallmentAmount, TextView labelRemainingTerm, TextView labelTitle, TextView remainingTerm) {
        this.rootView = rootView;
        this.debitBalance = debitBalance;
        this.installmentAmount = installmentAmount;
        this.labelDebitBalance = labelDebitBalance;
        this.labelInstallmentAmount = labelInstallmentAmount;
        this.labelRemainingTerm = labelRemainingTerm;
        this.labelTitle = labelTitle;
        this.remainingTerm = remainingTerm;
    }

    public static LayoutFgtsAmortizationDetailsBinding bind(View view) {
        // Each lookup is nested under the last, so a gap stops the chain early; with debit_balance
        // and installment_amount present but label_debit_balance absent, missingId is
        // label_debit_balance when the exception is thrown and the four later IDs go unchecked.
        int missingId = R.id.debit_balance;
        TextView debitBalance = (TextView) ViewBindings.findChildViewById(view, R.id.debit_balance);
        if (debitBalance != null) {
            missingId = R.id.installment_amount;
            TextView installmentAmount = (TextView) ViewBindings.findChildViewById(view, R.id.installment_amount);
            if (installmentAmount != null) {
                missingId = R.id.label_debit_balance;
                TextView labelDebitBalance = (TextView) ViewBindings.findChildViewById(view, R.id.label_debit_balance);
                if (labelDebitBalance != null) {
                    missingId = R.id.label_installment_amount;
                    TextView labelInstallmentAmount = (TextView) ViewBindings.findChildViewById(view, R.id.label_installment_amount);
                    if (labelInstallmentAmount != null) {
                        missingId = R.id.label_remaining_term;
                        TextView labelRemainingTerm = (TextView) ViewBindings.findChildViewById(view, R.id.label_remaining_term);
                        if (labelRemainingTerm != null) {
                            missingId = R.id.label_title;
                            TextView labelTitle = (TextView) ViewBindings.findChildViewById(view, R.id.label_title);
                            if (labelTitle != null) {
                                missingId = R.id.remaining_term;
                                TextView remainingTerm = (TextView) ViewBindings.findChildViewById(view, R.id.remaining_term);
                                if (remainingTerm != null) {
                                    // Casting the root to ConstraintLayout throws
                                    // ClassCastException if the bound view is of another type.
                                    return new LayoutFgtsAmortizationDetailsBinding((ConstraintLayout) view, debitBalance, installmentAmount, labelDebitBalance, labelInstallmentAmount, labelRemainingTerm, labelTitle, remainingTerm);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts missingId to its resource name for the message, so the failure points at the
        // layout child that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutFgtsAmortizationDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutFgtsAmortizationDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated detached against viewGroup and added only when attachToParent is
        // true; that path needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.layout_fgts_amortization_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
