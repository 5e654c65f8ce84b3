/*
 * Binds the fragment_help_center_category layout, a NestedScrollView holding two TextViews and a
 * RecyclerView, to final public fields. inflate creates the view tree and passes it to bind. bind
 * finds each child by id, throws a NullPointerException naming the first one absent, and otherwise
 * constructs the binding.
 */
package br.gov.obletor.habitacao.databinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHelpCenterCategoryBinding {
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView helpCategory;

    @androidx.annotation.NonNull
    public final android.widget.TextView noResultsFound;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Private; every argument comes from bind after its null check, so the fields are always
     * non-null.
     */
    private FragmentHelpCenterCategoryBinding(@androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView,
                                              @androidx.annotation.NonNull android.widget.TextView helpCategory,
                                              @androidx.annotation.NonNull android.widget.TextView noResultsFound,
                                              @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.helpCategory = helpCategory;
        this.noResultsFound = noResultsFound;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentHelpCenterCategoryBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the id of the current lookup, so the error path after the block knows which view
        // was missing.
        int id;
        missingId: {
        // Order decides what is reported: if both no_results_found and recycler_view are absent,
        // the block is left at no_results_found and the message names only that one.
        id = R.id.help_category;
        android.widget.TextView helpCategory = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.help_category);
        if (helpCategory == null) {
            break missingId;
        }

        id = R.id.no_results_found;
        android.widget.TextView noResultsFound = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.no_results_found);
        if (noResultsFound == null) {
            break missingId;
        }

        id = R.id.recycler_view;
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            break missingId;
        }

        // The root itself is not looked up but cast, so a root of another type fails here with
        // ClassCastException.
        return new FragmentHelpCenterCategoryBinding((androidx.core.widget.NestedScrollView) rootView, helpCategory, noResultsFound, recyclerView);
        }
        // Resolves the id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static FragmentHelpCenterCategoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static FragmentHelpCenterCategoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,

                                                 @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {

        // The inflater never attaches; attaching, if asked for, is done below with addView, so
        // root must then be non-null.
        android.view.View view = inflater.inflate(R.layout.fragment_help_center_category, root, false);

        if (attachToRoot) {
            root.addView(view);
        }

        return bind(view);

    }
}
