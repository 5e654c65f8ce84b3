/*
 * Gives typed access to the three child views of the automatic-debit labels layout and to its
 * ConstraintLayout root. bind finds each child by ID and fails fast if any is absent, the inflate
 * overloads build the layout from its resource and hand the new root to bind, and getRoot returns
 * that root for placing on screen.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAutomaticDebitLabelsBinding {
    public final TextView automaticDebitDescription;
    public final TextView automaticDebitTitle;
    public final ImageView checkCircle;
    private final ConstraintLayout rootView;

    private LayoutAutomaticDebitLabelsBinding(ConstraintLayout rootView, TextView automaticDebitDescription, TextView automaticDebitTitle, ImageView checkCircle) {
        this.rootView = rootView;
        this.automaticDebitDescription = automaticDebitDescription;
        this.automaticDebitTitle = automaticDebitTitle;
        this.checkCircle = checkCircle;
    }

    public static LayoutAutomaticDebitLabelsBinding bind(View view) {
        // missingId is set before each lookup, so a null result throws naming exactly that ID; if
        // the description is found but the title is not, the message names automatic_debit_title
        // and checkCircle is never searched.
        int missingId = R.id.automatic_debit_description;
        TextView automaticDebitDescription = (TextView) ViewBindings.findChildViewById(view, R.id.automatic_debit_description);
        if (automaticDebitDescription != null) {
            missingId = R.id.automatic_debit_title;
            TextView automaticDebitTitle = (TextView) ViewBindings.findChildViewById(view, R.id.automatic_debit_title);
            if (automaticDebitTitle != null) {
                missingId = R.id.checkCircle;
                ImageView checkCircle = (ImageView) ViewBindings.findChildViewById(view, R.id.checkCircle);
                if (checkCircle != null) {
                    // Casting the root to ConstraintLayout throws ClassCastException for any other
                    // root type, even when all three children exist.
                    return new LayoutAutomaticDebitLabelsBinding((ConstraintLayout) view, automaticDebitDescription, automaticDebitTitle, checkCircle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutAutomaticDebitLabelsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutAutomaticDebitLabelsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup without attaching lets it supply layout params; the explicit
        // addView that follows then needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.layout_automatic_debit_labels, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
