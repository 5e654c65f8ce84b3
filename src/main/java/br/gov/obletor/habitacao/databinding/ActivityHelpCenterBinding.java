package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

/**
 * Typed handle on activity_help_center. The search bar is held as its own nested binding, not as a
 * View.
 */
public final class ActivityHelpCenterBinding {
    private final ConstraintLayout rootView;

    public final CxAppBar appBar;

    public final LayoutSearchBarBinding searchBar;

    private ActivityHelpCenterBinding(ConstraintLayout rootView, CxAppBar appBar,
            LayoutSearchBarBinding searchBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.searchBar = searchBar;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Binds the provided {@code view} into a new instance of {@link ActivityHelpCenterBinding}.
     *
     * @param rootView the root {@link View} for the desired binding class.
     *
     * @return A new instance of the binding class for the provided {@code view}.
     */
    public static ActivityHelpCenterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar;
            CxAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.search_bar;
            // Looked up as a plain View because it is handed to LayoutSearchBarBinding rather than
            // stored directly.
            View searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            // Runs only after the app bar and search bar are found. Anything this call throws
            // passes straight out of bind, bypassing the missing-ID message below.
            LayoutSearchBarBinding binding_search_bar = LayoutSearchBarBinding.bind(searchBar);

            return new ActivityHelpCenterBinding((ConstraintLayout) rootView, appBar,
                    binding_search_bar);
        }
        // id still holds the last ID assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@link ActivityHelpCenterBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater used to inflate the root view.
     *
     * @return A new instance of the binding class.
     */
    public static ActivityHelpCenterBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params generated from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link ActivityHelpCenterBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater used to inflate the root view.
     * @param parent the view group to which the new view is attached.
     * @param attachToParent whether the inflated hierarchy should be attached to the {@code parent}.
     *
     * @return A new instance of the binding class.
     */
    public static ActivityHelpCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here and is done below instead, so bind receives the inflated
        // root and not the parent.
        View root = inflater.inflate(R.layout.activity_help_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
