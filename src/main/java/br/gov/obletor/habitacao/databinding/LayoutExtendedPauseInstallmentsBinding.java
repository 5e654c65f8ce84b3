/*
 * Binds the extended-pause installments layout, whose ConstraintLayout root holds two nested
 * ConstraintLayout cards and four text views, to typed final fields. bind resolves the six
 * children by ID in a fixed order, cards first, and either returns a full binding or throws naming
 * the first absent ID. The inflate overloads create the layout from its resource and funnel the
 * root through bind. getRoot returns the outer layout, which is a separate view from the two card
 * fields.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutExtendedPauseInstallmentsBinding {
    /**
     * These card fields are ConstraintLayout children of the root; a child with this ID of another
     * view type makes bind throw ClassCastException.
     */
    public final ConstraintLayout cardViewAfterMounth;
    public final ConstraintLayout cardViewBeforeMounth;
    public final TextView labelMounthAfter;
    public final TextView labelMounthBefore;
    public final TextView labelPausedInstallments;
    public final TextView labelUp;
    private final ConstraintLayout rootView;

    private LayoutExtendedPauseInstallmentsBinding(ConstraintLayout rootView, ConstraintLayout cardViewAfterMounth, ConstraintLayout cardViewBeforeMounth, TextView labelMounthAfter, TextView labelMounthBefore, TextView labelPausedInstallments, TextView labelUp) {
        this.rootView = rootView;
        this.cardViewAfterMounth = cardViewAfterMounth;
        this.cardViewBeforeMounth = cardViewBeforeMounth;
        this.labelMounthAfter = labelMounthAfter;
        this.labelMounthBefore = labelMounthBefore;
        this.labelPausedInstallments = labelPausedInstallments;
        this.labelUp = labelUp;
    }

    public static LayoutExtendedPauseInstallmentsBinding bind(View view) {
        // missingId follows each lookup, so the message names the first absent ID; if both cards
        // are found but label_mounth_after is missing, it names label_mounth_after and the
        // remaining three are skipped.
        int missingId = R.id.card_view_after_mounth;
        ConstraintLayout cardViewAfterMounth = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.card_view_after_mounth);
        if (cardViewAfterMounth != null) {
            missingId = R.id.card_view_before_mounth;
            ConstraintLayout cardViewBeforeMounth = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.card_view_before_mounth);
            if (cardViewBeforeMounth != null) {
                missingId = R.id.label_mounth_after;
                TextView labelMounthAfter = (TextView) ViewBindings.findChildViewById(view, R.id.label_mounth_after);
                if (labelMounthAfter != null) {
                    missingId = R.id.label_mounth_before;
                    TextView labelMounthBefore = (TextView) ViewBindings.findChildViewById(view, R.id.label_mounth_before);
                    if (labelMounthBefore != null) {
                        missingId = R.id.label_paused_installments;
                        TextView labelPausedInstallments = (TextView) ViewBindings.findChildViewById(view, R.id.label_paused_installments);
                        if (labelPausedInstallments != null) {
                            missingId = R.id.label_up;
                            TextView labelUp = (TextView) ViewBindings.findChildViewById(view, R.id.label_up);
                            if (labelUp != null) {
                                return new LayoutExtendedPauseInstallmentsBinding((ConstraintLayout) view, cardViewAfterMounth, cardViewBeforeMounth, labelMounthAfter, labelMounthBefore, labelPausedInstallments, labelUp);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName supplies the readable resource name of
        // missingId for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutExtendedPauseInstallmentsBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static LayoutExtendedPauseInstallmentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated against viewGroup but not attached, then added only if attachToParent is true,
        // which requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.layout_extended_pause_installments, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
