/*
 * Binds the fragment_fgts_declaration layout, a ConstraintLayout root with a button, a close icon,
 * a scroll view and two included question sub-layouts. inflate creates the tree and calls bind.
 * bind finds each child by id, wraps the two included views in their own binding classes, and
 * builds the object only if all five are found. A missing id ends the search and is reported by
 * resource name in a NullPointerException.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFgtsDeclarationBinding {
    /**
     * Distinct from the scrollView field: the ConstraintLayout root holds the scroll view as a
     * child, and bind casts the root itself to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final ImageView btnClose;

    /**
     * A nested binding over an included layout, not a view. Its own fields reach the question
     * views inside it.
     */
    @NonNull
    public final LayoutFgtsDeclarationInitialQuestionsBinding layoutInitialQuestions;

    @NonNull
    public final LayoutFgtsDeclarationOtherQuestionsBinding layoutOtherQuestions;

    /**
     * A child found by id like the others, not the root returned by getRoot.
     */
    @NonNull
    public final ScrollView scrollView;

    private FragmentFgtsDeclarationBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull Button btnAction, @NonNull ImageView btnClose,
                                           @NonNull LayoutFgtsDeclarationInitialQuestionsBinding layoutInitialQuestions,
                                           @NonNull LayoutFgtsDeclarationOtherQuestionsBinding layoutOtherQuestions,
                                           @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnClose = btnClose;
        this.layoutInitialQuestions = layoutInitialQuestions;
        this.layoutOtherQuestions = layoutOtherQuestions;
        this.scrollView = scrollView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFgtsDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFgtsDeclarationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens solely through the addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fgts_declaration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFgtsDeclarationBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks here to the shared error path, with id naming the view that
        // was not found.
        missingId: {
            id = R.id.btn_action;
            Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btn_close;
            // Bound as an ImageView even though the field is named like a button, so this id must
            // belong to an ImageView or the cast fails.
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.layout_initial_questions;
            // Found as a plain View because it is handed to the nested binding's bind rather than
            // used directly.
            View layoutInitialQuestions = ViewBindings.findChildViewById(rootView, id);
            if (layoutInitialQuestions == null) {
                break missingId;
            }
            // Runs before the other-questions lookup, so a problem inside the included layout
            // surfaces before later ids are checked.
            LayoutFgtsDeclarationInitialQuestionsBinding binding_layoutInitialQuestions = LayoutFgtsDeclarationInitialQuestionsBinding.bind(layoutInitialQuestions);

            id = R.id.layout_other_questions;
            View layoutOtherQuestions = ViewBindings.findChildViewById(rootView, id);
            if (layoutOtherQuestions == null) {
                break missingId;
            }
            LayoutFgtsDeclarationOtherQuestionsBinding binding_layoutOtherQuestions = LayoutFgtsDeclarationOtherQuestionsBinding.bind(layoutOtherQuestions);

            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root cast here is the last point
            // where bind can fail.
            return new FragmentFgtsDeclarationBinding((ConstraintLayout) rootView, btnAction,
                    btnClose, binding_layoutInitialQuestions, binding_layoutOtherQuestions, scrollView);
        }
        // getResourceName converts the int id into its readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
