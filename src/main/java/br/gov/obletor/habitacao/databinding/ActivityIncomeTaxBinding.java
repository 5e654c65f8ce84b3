package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

/**
 * Typed handle on activity_income_tax: app bar, top header and a contract-number label, all
 * required.
 */
public final class ActivityIncomeTaxBinding {
    private final ConstraintLayout rootView;

    public final CxAppBar appBar;

    public final TextView labelContractNumber;

    public final ConstraintLayout layoutTop;

    /**
     * Fed only by bind, so every argument has already been checked non-null.
     */
    private ActivityIncomeTaxBinding(ConstraintLayout rootView, CxAppBar appBar,
            TextView labelContractNumber, ConstraintLayout layoutTop) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.labelContractNumber = labelContractNumber;
        this.layoutTop = layoutTop;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Binds the provided {@code view} into a new instance of {@link ActivityIncomeTaxBinding}.
     *
     * @param rootView the root {@link View} for the desired binding class.
     *
     * @return A new instance of the binding class for the provided {@code view}.
     */
    public static ActivityIncomeTaxBinding bind(View rootView) {
        int id;
        missingId: {
            // The order of checks decides which ID is reported when several are missing: app_bar
            // first, layout_top last.
            id = R.id.app_bar;
            CxAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.label_contract_number;
            TextView labelContractNumber = ViewBindings.findChildViewById(rootView, id);
            if (labelContractNumber == null) {
                break missingId;
            }

            id = R.id.layout_top;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here, not the missing-ID error.
            return new ActivityIncomeTaxBinding((ConstraintLayout) rootView, appBar,
                    labelContractNumber, layoutTop);
        }
        // id is always one of the R.Ids values assigned above, so its name can be resolved for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@link ActivityIncomeTaxBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater used to inflate the root view.
     *
     * @return A new instance of the binding class.
     */
    public static ActivityIncomeTaxBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root in a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link ActivityIncomeTaxBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater used to inflate the root view.
     * @param parent the view group to which the new view is attached.
     * @param attachToParent whether the inflated hierarchy should be attached to the {@code parent}.
     *
     * @return A new instance of the binding class.
     */
    public static ActivityIncomeTaxBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned root is this layout's view even when a parent is
        // given.
        View root = inflater.inflate(R.layout.activity_income_tax, parent, false);
        // Needs a non-null parent. Passing true with a null parent throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
