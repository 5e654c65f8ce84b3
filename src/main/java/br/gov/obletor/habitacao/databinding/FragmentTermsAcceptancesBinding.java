/*
 * Binds the fragment_terms_acceptances layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, so getRootLayout returns that scroll view. bind looks up a button, a checkbox,
 * a RecyclerView and a title text in that order, creating the binding only once all four are
 * found. A missing one raises a NullPointerException with its resource name. inflate always
 * inflates detached and adds the root to the parent itself when asked.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTermsAcceptancesBinding {
    /**
     * Typed as NestedScrollView; bind casts the given root to this type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView stepTitle;

    private FragmentTermsAcceptancesBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnAction, @NonNull CheckBox checkbox,
            @NonNull RecyclerView recyclerView, @NonNull TextView stepTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.checkbox = checkbox;
        this.recyclerView = recyclerView;
        this.stepTitle = stepTitle;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public NestedScrollView getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentTermsAcceptancesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermsAcceptancesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; passing the parent still gives the root layout parameters that
        // match that container.
        View root = inflater.inflate(R.layout.fragment_terms_acceptances, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermsAcceptancesBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block with id holding the ID that failed.
        missingId: {
            id = R.id.btn_action;
            Button btnAction = ViewBindings.findChildViewById(rootView, R.id.btn_action);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.step_title;
            TextView stepTitle = ViewBindings.findChildViewById(rootView, R.id.step_title);
            if (stepTitle == null) {
                break missingId;
            }

            // Throws ClassCastException instead if the view passed in is not a NestedScrollView.
            return new FragmentTermsAcceptancesBinding((NestedScrollView) rootView, btnAction,
                    checkbox, recyclerView, stepTitle);
        }
        // If only step_title is absent, the first three lookups pass, id is R.id.step_title and
        // the message names step_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
