/*
 * Wraps the fragment_extended_pause_success layout in one object whose public final fields give
 * typed access to its child views. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id, wraps three included sub-layouts in their own binding
 * types, and hands everything to the private constructor. An instance exists only once every
 * listed view has been found; otherwise bind throws instead of returning a partial object.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentExtendedPauseSuccessBinding {
    /**
     * Reached only through getRoot. bind casts the passed view to ScrollView, so a root of another
     * type fails with ClassCastException, but only after every child lookup has succeeded.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Holds a nested binding built over the included view rather than the view itself;
     * layoutCurrentDetails and layoutPausedInstallments work the same way.
     */
    @NonNull
    public final DivisorBiometriaBinding divider1;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final TextView labelMounths;

    @NonNull
    public final TextView labelObservation;

    @NonNull
    public final TextView labelResumeSimulation;

    @NonNull
    public final TextView labelTitle;

    @NonNull
    public final TextView labelTotalMounths;

    @NonNull
    public final LayoutExtendedPauseDetailsBinding layoutCurrentDetails;

    @NonNull
    public final ConstraintLayout layoutDescription;

    @NonNull
    public final LayoutExtendedPauseInstallmentsBinding layoutPausedInstallments;

    private FragmentExtendedPauseSuccessBinding(@NonNull ScrollView rootView,
                                                @NonNull DivisorBiometriaBinding divider1, @NonNull ImageView imgCheck,
                                                @NonNull TextView labelMounths, @NonNull TextView labelObservation,
                                                @NonNull TextView labelResumeSimulation, @NonNull TextView labelTitle,
                                                @NonNull TextView labelTotalMounths,
                                                @NonNull LayoutExtendedPauseDetailsBinding layoutCurrentDetails,
                                                @NonNull ConstraintLayout layoutDescription,
                                                @NonNull LayoutExtendedPauseInstallmentsBinding layoutPausedInstallments) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.imgCheck = imgCheck;
        this.labelMounths = labelMounths;
        this.labelObservation = labelObservation;
        this.labelResumeSimulation = labelResumeSimulation;
        this.labelTitle = labelTitle;
        this.labelTotalMounths = labelTotalMounths;
        this.layoutCurrentDetails = layoutCurrentDetails;
        this.layoutDescription = layoutDescription;
        this.layoutPausedInstallments = layoutPausedInstallments;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExtendedPauseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExtendedPauseSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root matching layout params.
        // Attaching is done separately below, so passing false here keeps the view from being
        // added twice. A true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_extended_pause_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree and inflates nothing itself.
     */
    @NonNull
    public static FragmentExtendedPauseSuccessBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so after a break it still names the view that was
        // missing.
        int id;
        // A null lookup breaks out of this labelled block and skips the constructor. Lookups run
        // in field order, so if both divider1 and img_check are absent, only divider1 is reported.
        missingId: {
            id = R.id.divider1;
            // findChildViewById searches below rootView and returns null when no view has the id,
            // which the null checks depend on.
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so a failure inside it surfaces
            // before later ids are checked.
            DivisorBiometriaBinding binding_divider1 = DivisorBiometriaBinding.bind(divider1);

            id = R.id.img_check;
            // The cast assumes this id belongs to an ImageView. A view of another type throws
            // ClassCastException here, not the missing-view error.
            ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.label_mounths;
            TextView labelMounths = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelMounths == null) {
                break missingId;
            }

            id = R.id.label_observation;
            TextView labelObservation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelObservation == null) {
                break missingId;
            }

            id = R.id.label_resume_simulation;
            TextView labelResumeSimulation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelResumeSimulation == null) {
                break missingId;
            }

            id = R.id.label_title;
            TextView labelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            id = R.id.label_total_mounths;
            TextView labelTotalMounths = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTotalMounths == null) {
                break missingId;
            }

            id = R.id.layout_current_details;
            View layoutCurrentDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutCurrentDetails == null) {
                break missingId;
            }
            LayoutExtendedPauseDetailsBinding binding_layoutCurrentDetails = LayoutExtendedPauseDetailsBinding.bind(layoutCurrentDetails);

            id = R.id.layout_description;
            ConstraintLayout layoutDescription = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutDescription == null) {
                break missingId;
            }

            id = R.id.layout_paused_installments;
            View layoutPausedInstallments = ViewBindings.findChildViewById(rootView, id);
            if (layoutPausedInstallments == null) {
                break missingId;
            }
            LayoutExtendedPauseInstallmentsBinding binding_layoutPausedInstallments = LayoutExtendedPauseInstallmentsBinding.bind(layoutPausedInstallments);

            return new FragmentExtendedPauseSuccessBinding((ScrollView) rootView, binding_divider1,
                    imgCheck, labelMounths, labelObservation, labelResumeSimulation, labelTitle,
                    labelTotalMounths, binding_layoutCurrentDetails, layoutDescription,
                    binding_layoutPausedInstallments);
        }
        // getResourceName turns the int into a readable resource name, so a missing img_check
        // gives a message ending in id/img_check.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here is what lets every field carry @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
