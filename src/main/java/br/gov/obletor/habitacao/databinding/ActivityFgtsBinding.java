package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

/**
 * Typed handle on the views of the activity_fgts layout. Every field is non-null once built,
 * because only bind reaches the constructor.
 */
public final class ActivityFgtsBinding {
    private final ConstraintLayout rootView;

    public final CxAppBar appBar;

    public final ImageView btnClose;

    public final TextView labelContractId;

    public final ConstraintLayout layoutTop;

    /**
     * Private so that instances come only from bind, after all four children have been found.
     */
    private ActivityFgtsBinding(ConstraintLayout rootView, CxAppBar appBar, ImageView btnClose,
            TextView labelContractId, ConstraintLayout layoutTop) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnClose = btnClose;
        this.labelContractId = labelContractId;
        this.layoutTop = layoutTop;
    }

    /**
     * Returns the same object as getRootLayout, typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Binds the provided {@code view} into a new instance of {@link ActivityFgtsBinding}.
     *
     * @param rootView the root {@link View} for the desired binding class.
     *
     * @return A new instance of the binding class for the provided {@code view}.
     */
    public static ActivityFgtsBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still names the view that came
            // back null. Lookups stop at the first gap.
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

            // The root itself is cast here. A root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-ID error.
            return new ActivityFgtsBinding((ConstraintLayout) rootView, appBar, btnClose,
                    labelContractId, layoutTop);
        }
        // Reached only through a break. The message carries the resource name of the first missing
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@link ActivityFgtsBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater used to inflate the root view.
     *
     * @return A new instance of the binding class.
     */
    public static ActivityFgtsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link ActivityFgtsBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater used to inflate the root view.
     * @param parent the view group to which the new view is attached.
     * @param attachToParent whether the inflated hierarchy should be attached to the {@code parent}.
     *
     * @return A new instance of the binding class.
     */
    public static ActivityFgtsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach false, so bind gets the layout's own root rather than the
        // parent. The parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_fgts, parent, false);
        // A true attachToParent with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
