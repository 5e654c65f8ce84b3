/*
 * Holds typed references to the views of the fragment_glossary_of_terms layout, so callers reach
 * them as fields instead of repeating id lookups. Both inflate overloads inflate that layout and
 * pass the new tree to bind. bind looks up each required child by id and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first child it could
 * not find. The root must be a ConstraintLayout because bind casts it, and getRoot hands back that
 * same root for a fragment to use as its view.
 */
package br.gov.obletor.habitacao.databinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class FragmentGlossaryOfTermsBinding {
    /**
     * Root of the bound tree, private so that callers reach it only through getRoot.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView btnClose;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    @androidx.annotation.NonNull
    public final android.widget.TextView txtGlossaryOfTerms;

    @androidx.annotation.NonNull
    public final android.widget.TextView txtInformation;

    /**
     * Private so that instances come only from bind, after all five children have been found
     * non-null.
     */
    private FragmentGlossaryOfTermsBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                           @androidx.annotation.NonNull android.widget.ImageView btnClose,
                                           @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView list,
                                           @androidx.annotation.NonNull androidx.core.widget.NestedScrollView nestedScrollView,
                                           @androidx.annotation.NonNull android.widget.TextView txtGlossaryOfTerms,
                                           @androidx.annotation.NonNull android.widget.TextView txtInformation) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.list = list;
        this.nestedScrollView = nestedScrollView;
        this.txtGlossaryOfTerms = txtGlossaryOfTerms;
        this.txtInformation = txtInformation;
    }

    @androidx.annotation.NonNull
    public static FragmentGlossaryOfTermsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Set before every lookup so that, after a null result leaves the block, it still holds
        // the id of the view that was missing.
        int id;
        // Leaving this labeled block skips the return and falls through to the error path; a run
        // in which every lookup succeeds returns from inside it.
        missingId: {
        id = R.id.btn_close;
        android.widget.ImageView btnClose = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
        if (btnClose == null) {
            break missingId;
        }

        id = R.id.list;
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
        if (list == null) {
            break missingId;
        }

        id = R.id.nested_scroll_view;
        androidx.core.widget.NestedScrollView nestedScrollView = (androidx.core.widget.NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nested_scroll_view);
        if (nestedScrollView == null) {
            break missingId;
        }

        id = R.id.txt_glossary_of_terms;
        android.widget.TextView txtGlossaryOfTerms = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.txt_glossary_of_terms);
        if (txtGlossaryOfTerms == null) {
            break missingId;
        }

        id = R.id.txt_information;
        android.widget.TextView txtInformation = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.txt_information);
        if (txtInformation == null) {
            break missingId;
        }

        // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
        // all children were found.
        return new FragmentGlossaryOfTermsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnClose, list, nestedScrollView, txtGlossaryOfTerms,
                txtInformation);
        }
        // Turns the numeric id into its resource name, so the message names the view, for example
        // ending in id/btn_close when the close button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static FragmentGlossaryOfTermsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static FragmentGlossaryOfTermsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,

                                              @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {

        // Inflates with attachToRoot false whatever the caller asked, so root only supplies layout
        // params here and the returned view is always the layout's own root, which bind needs.
        android.view.View view = inflater.inflate(R.layout.fragment_glossary_of_terms, root, false);

        // root must be non-null when attachToRoot is true, since addView is called on it.
        if (attachToRoot) {
            root.addView(view);
        }

        return bind(view);

    }

    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
