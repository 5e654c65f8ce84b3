package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;
import br.gov.obletor.habitacao.ui.common.view.cx_stepper.CxStepper;

import androidx.viewbinding.ViewBindings;

/**
 * Typed handle on activity_incorporation: app bar, top header with close button and contract
 * label, step title and subtitle, stepper and scroll view. All eight children are required.
 */
public final class ActivityIncorporationBinding {
    private final ConstraintLayout rootView;

    public final CxAppBar appBar;

    public final ImageView btnClose;

    public final TextView labelContractId;

    public final ConstraintLayout layoutTop;

    public final NestedScrollView scrollView;

    public final TextView stepSubtitle;

    public final TextView stepTitle;

    public final CxStepper stepper;

    /**
     * Arguments must follow the order bind passes them. Several share the type TextView or
     * ConstraintLayout, so a swap still compiles but wires the wrong view.
     */
    private ActivityIncorporationBinding(ConstraintLayout rootView, CxAppBar appBar,
            ImageView btnClose, TextView labelContractId, ConstraintLayout layoutTop,
            NestedScrollView scrollView, TextView stepSubtitle, TextView stepTitle,
            CxStepper stepper) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnClose = btnClose;
        this.labelContractId = labelContractId;
        this.layoutTop = layoutTop;
        this.scrollView = scrollView;
        this.stepSubtitle = stepSubtitle;
        this.stepTitle = stepTitle;
        this.stepper = stepper;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Binds the provided {@code view} into a new instance of {@link ActivityIncorporationBinding}.
     *
     * @param rootView the root {@link View} for the desired binding class.
     *
     * @return A new instance of the binding class for the provided {@code view}.
     */
    public static ActivityIncorporationBinding bind(View rootView) {
        // Holds the ID currently being looked up. After a break it is the one that came back null.
        int id;
        missingId: {
            // Lookups run in alphabetical ID order and stop at the first miss. Only one missing ID
            // is ever reported, even if several are absent.
            id = R.id.app_bar;
            CxAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.label_contract_id;
            TextView labelContractId = ViewBindings.findChildViewById(rootView, id);
            if (labelContractId == null) {
                break missingId;
            }

            id = R.id.layout_top;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // stepSubtitle and stepTitle are both TextViews, so the types would not catch a
            // mixed-up ID between them.
            id = R.id.step_subtitle;
            TextView stepSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (stepSubtitle == null) {
                break missingId;
            }

            id = R.id.step_title;
            TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            id = R.id.stepper;
            CxStepper stepper = ViewBindings.findChildViewById(rootView, id);
            if (stepper == null) {
                break missingId;
            }

            // The root cast happens last. A root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-ID error.
            return new ActivityIncorporationBinding((ConstraintLayout) rootView, appBar, btnClose,
                    labelContractId, layoutTop, scrollView, stepSubtitle, stepTitle, stepper);
        }
        // Only a break gets here. The thrown message names the first absent view by its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@link ActivityIncorporationBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater used to inflate the root view.
     *
     * @return A new instance of the binding class.
     */
    public static ActivityIncorporationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach. The root's layout params come from no parent, and
        // the caller adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link ActivityIncorporationBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater used to inflate the root view.
     * @param parent the view group to which the new view is attached.
     * @param attachToParent whether the inflated hierarchy should be attached to the {@code parent}.
     *
     * @return A new instance of the binding class.
     */
    public static ActivityIncorporationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false at inflate time so that bind sees this layout's root. Attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.activity_incorporation, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
