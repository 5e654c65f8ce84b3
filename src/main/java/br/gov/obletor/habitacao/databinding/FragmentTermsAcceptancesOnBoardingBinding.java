/*
 * Binds the fragment_terms_acceptances_on_boarding layout, which includes two other layouts. Each
 * included view is found by ID and passed to the bind method of its own binding type, so the
 * result nests a ContentWithTermsAcceptancesBinding and a ContentWithoutTermsAcceptancesBinding.
 * bind checks views in a fixed order and constructs the object only after every lookup and nested
 * bind has succeeded. The root ConstraintLayout is exposed twice, through getRootLayout and
 * through the public root field.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTermsAcceptancesOnBoardingBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final ImageView image;

    /**
     * Holds the binding for the included layout found under included_layout_with_terms, not the
     * included view itself; that binding's own accessors reach the view.
     */
    @NonNull
    public final ContentWithTermsAcceptancesBinding includedLayoutWithTerms;

    @NonNull
    public final ContentWithoutTermsAcceptancesBinding includedLayoutWithoutTerms;

    /**
     * Same object as rootView: bind assigns the cast root to it without any lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedScrollView scroll;

    private FragmentTermsAcceptancesOnBoardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAction, @NonNull ImageView image,
            @NonNull ContentWithTermsAcceptancesBinding includedLayoutWithTerms,
            @NonNull ContentWithoutTermsAcceptancesBinding includedLayoutWithoutTerms,
            @NonNull ConstraintLayout root, @NonNull NestedScrollView scroll) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.image = image;
        this.includedLayoutWithTerms = includedLayoutWithTerms;
        this.includedLayoutWithoutTerms = includedLayoutWithoutTerms;
        this.root = root;
        this.scroll = scroll;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentTermsAcceptancesOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermsAcceptancesOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; if attachToParent is true the root is added to parent here,
        // and a null parent then throws.
        View root = inflater.inflate(R.layout.fragment_terms_acceptances_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermsAcceptancesOnBoardingBinding bind(@NonNull View rootView) {
        int id;
        // id records each ID before its lookup, so the throw below names the first view not found.
        missingId: {
            id = R.id.btn_action;
            Button btnAction = ViewBindings.findChildViewById(rootView, R.id.btn_action);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.included_layout_with_terms;
            View includedLayoutWithTerms = ViewBindings.findChildViewById(rootView, R.id.included_layout_with_terms);
            if (includedLayoutWithTerms == null) {
                break missingId;
            }
            // The nested bind runs its own lookups inside the included view and may throw for a
            // view missing there, before any later check in this method runs.
            ContentWithTermsAcceptancesBinding binding_includedLayoutWithTerms = ContentWithTermsAcceptancesBinding.bind(includedLayoutWithTerms);

            id = R.id.included_layout_without_terms;
            View includedLayoutWithoutTerms = ViewBindings.findChildViewById(rootView, R.id.included_layout_without_terms);
            if (includedLayoutWithoutTerms == null) {
                break missingId;
            }
            // Same pattern as the first include, so a failure inside it also surfaces from the
            // nested bind rather than the throw below.
            ContentWithoutTermsAcceptancesBinding binding_includedLayoutWithoutTerms = ContentWithoutTermsAcceptancesBinding.bind(includedLayoutWithoutTerms);

            // No lookup is needed because the root is this view. id is not updated, so it keeps
            // included_layout_without_terms until the scroll lookup sets it.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, R.id.scroll);
            if (scroll == null) {
                break missingId;
            }

            // The first argument and root are the same cast view, so both fields refer to one
            // object.
            return new FragmentTermsAcceptancesOnBoardingBinding((ConstraintLayout) rootView,
                    btnAction, image, binding_includedLayoutWithTerms,
                    binding_includedLayoutWithoutTerms, root, scroll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
