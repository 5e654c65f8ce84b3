/*
 * Binds the fragment_terms_acceptances_share_app layout, exposing a button, a checkbox, two
 * containers, an image, a scroll view and two texts over a ConstraintLayout root. Both inflate
 * overloads hand the detached tree to bind, which searches for eight views one after another and
 * builds the object only when none is null. The first missing view ends binding with a
 * NullPointerException naming its resource ID. The root is not looked up but cast, and it is
 * exposed both as the private rootView and as the public root field.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTermsAcceptancesShareAppBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ConstraintLayout constraintShare;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout layoutButtons;

    /**
     * Holds the same ConstraintLayout as rootView; bind passes the one cast view for both.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView textShareApp;

    @NonNull
    public final TextView textShareAppDescription;

    private FragmentTermsAcceptancesShareAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAction, @NonNull CheckBox checkbox,
            @NonNull ConstraintLayout constraintShare, @NonNull ImageView image,
            @NonNull LinearLayout layoutButtons, @NonNull ConstraintLayout root,
            @NonNull NestedScrollView scroll, @NonNull TextView textShareApp,
            @NonNull TextView textShareAppDescription) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.checkbox = checkbox;
        this.constraintShare = constraintShare;
        this.image = image;
        this.layoutButtons = layoutButtons;
        this.root = root;
        this.scroll = scroll;
        this.textShareApp = textShareApp;
        this.textShareAppDescription = textShareAppDescription;
    }

    @NonNull
    public View getRoot() {
        // Delegates to getRootLayout, so both accessors return the same root.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentTermsAcceptancesShareAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermsAcceptancesShareAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; adding to it happens next when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_terms_acceptances_share_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermsAcceptancesShareAppBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it identifies the ID that returned null.
        int id;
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

            id = R.id.constraint_share;
            ConstraintLayout constraintShare = ViewBindings.findChildViewById(rootView, R.id.constraint_share);
            if (constraintShare == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.layout_buttons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, R.id.layout_buttons);
            if (layoutButtons == null) {
                break missingId;
            }

            // Cast rather than looked up, because this is the root itself; ClassCastException if
            // the layout root is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, R.id.scroll);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.text_share_app;
            TextView textShareApp = ViewBindings.findChildViewById(rootView, R.id.text_share_app);
            if (textShareApp == null) {
                break missingId;
            }

            id = R.id.text_share_app_description;
            TextView textShareAppDescription = ViewBindings.findChildViewById(rootView, R.id.text_share_app_description);
            if (textShareAppDescription == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views.
            return new FragmentTermsAcceptancesShareAppBinding((ConstraintLayout) rootView, btnAction,
                    checkbox, constraintShare, image, layoutButtons, root, scroll, textShareApp,
                    textShareAppDescription);
        }
        // With every view present except text_share_app_description, id holds
        // R.id.text_share_app_description and the message is "Missing required view with ID: "
        // followed by that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
