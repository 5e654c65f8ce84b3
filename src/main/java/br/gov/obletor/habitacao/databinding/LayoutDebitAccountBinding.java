/*
 * Binds the debit-account layout, a ConstraintLayout holding agency, operation and account text
 * views with their labels, a selected-state image and two Barrier helpers, to typed final fields.
 * bind resolves all nine children by ID in a fixed order and either returns a complete instance or
 * throws. The inflate overloads build the layout from its resource and route the root through the
 * same bind call, so every instance, however created, has all nine fields non-null. getRoot
 * exposes the ConstraintLayout itself.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDebitAccountBinding {
    public final TextView account;
    public final TextView agency;
    /**
     * Barrier is a ConstraintLayout helper rather than a visible widget, yet it is still a child
     * with an ID and is required here just like the text views.
     */
    public final Barrier agencyBarrier;
    public final ImageView iconSelected;
    public final TextView labelAccount;
    public final TextView labelAgency;
    public final TextView labelOperation;
    public final TextView operation;
    public final Barrier operationBarrier;
    private final ConstraintLayout rootView;

    private LayoutDebitAccountBinding(ConstraintLayout rootView, TextView account, TextView agency, Barrier agencyBarrier, ImageView iconSelected, TextView labelAccount, TextView labelAgency, TextView labelOperation, TextView operation, Barrier operationBarrier) {
        this.rootView = rootView;
        this.account = account;
        this.agency = agency;
        this.agencyBarrier = agencyBarrier;
        this.iconSelected = iconSelected;
        this.labelAccount = labelAccount;
        this.labelAgency = labelAgency;
        this.labelOperation = labelOperation;
        this.operation = operation;
        this.operationBarrier = operationBarrier;
    }

    public static LayoutDebitAccountBinding bind(View view) {
        // missingId always holds the ID being searched, so the message below names the first one
        // absent in this order; if account, agency and agency_barrier are found but icon_selected
        // is not, the message names icon_selected and the five later IDs go unchecked.
        int missingId = R.id.account;
        TextView account = (TextView) ViewBindings.findChildViewById(view, R.id.account);
        if (account != null) {
            missingId = R.id.agency;
            TextView agency = (TextView) ViewBindings.findChildViewById(view, R.id.agency);
            if (agency != null) {
                missingId = R.id.agency_barrier;
                // A child with this ID that is not a Barrier makes the cast throw
                // ClassCastException instead of the missing-view message.
                Barrier agencyBarrier = (Barrier) ViewBindings.findChildViewById(view, R.id.agency_barrier);
                if (agencyBarrier != null) {
                    missingId = R.id.icon_selected;
                    ImageView iconSelected = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_selected);
                    if (iconSelected != null) {
                        missingId = R.id.label_account;
                        TextView labelAccount = (TextView) ViewBindings.findChildViewById(view, R.id.label_account);
                        if (labelAccount != null) {
                            missingId = R.id.label_agency;
                            TextView labelAgency = (TextView) ViewBindings.findChildViewById(view, R.id.label_agency);
                            if (labelAgency != null) {
                                missingId = R.id.label_operation;
                                TextView labelOperation = (TextView) ViewBindings.findChildViewById(view, R.id.label_operation);
                                if (labelOperation != null) {
                                    missingId = R.id.operation;
                                    TextView operation = (TextView) ViewBindings.findChildViewById(view, R.id.operation);
                                    if (operation != null) {
                                        missingId = R.id.operation_barrier;
                                        Barrier operationBarrier = (Barrier) ViewBindings.findChildViewById(view, R.id.operation_barrier);
                                        if (operationBarrier != null) {
                                            return new LayoutDebitAccountBinding((ConstraintLayout) view, account, agency, agencyBarrier, iconSelected, labelAccount, labelAgency, labelOperation, operation, operationBarrier);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; getResourceName turns the numeric ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutDebitAccountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated against viewGroup without attaching, so the parent can supply layout
     * params, and is then added by addView only when asked; viewGroup must be non-null in that
     * case.
     */
    public static LayoutDebitAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_debit_account, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
