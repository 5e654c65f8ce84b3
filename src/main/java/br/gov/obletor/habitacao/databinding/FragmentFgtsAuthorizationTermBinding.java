/*
 * Binds the fragment_fgts_authorization_term layout, rooted in a NestedScrollView, exposing its
 * button, checkbox, list and title as public fields. Callers use one of the inflate overloads or
 * bind an existing tree. bind checks the four ids in order and builds the object only if every one
 * resolves, so no field is ever null.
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

public final class FragmentFgtsAuthorizationTermBinding {
    /**
     * Private and exposed only through getRoot. Its type comes from the cast in bind, so the root
     * must be a NestedScrollView.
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
    public final TextView title;

    private FragmentFgtsAuthorizationTermBinding(@NonNull NestedScrollView rootView,
                                                 @NonNull Button btnAction,
                                                 @NonNull CheckBox checkbox,
                                                 @NonNull RecyclerView recyclerView,
                                                 @NonNull TextView title) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.checkbox = checkbox;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFgtsAuthorizationTermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFgtsAuthorizationTermBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. Attachment is a separate addView call that runs only
        // for a true attachToParent, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_fgts_authorization_term, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFgtsAuthorizationTermBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block holds all four lookups. A break lands on the error code that follows
        // it, while success returns from inside.
        missingId: {
            id = R.id.btn_action;
            // findChildViewById returns null if no view below rootView has this id, which the
            // following null check turns into the missing-view error.
            Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.checkbox;
            // Looked up by the plain id checkbox. The cast means a view of another class with this
            // id fails with ClassCastException.
            CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. If the root is not a NestedScrollView,
            // the cast fails here.
            return new FragmentFgtsAuthorizationTermBinding((NestedScrollView) rootView, btnAction,
                    checkbox, recyclerView, title);
        }
        // id still holds the failed lookup, so a missing title gives a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
