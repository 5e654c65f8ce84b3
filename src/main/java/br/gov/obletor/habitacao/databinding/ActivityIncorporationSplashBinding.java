package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed handle on activity_incorporation_splash. It has no app bar, and the included_layout child
 * is wrapped by ContentIncorporationOnboardingBinding rather than kept as a View.
 */
public final class ActivityIncorporationSplashBinding {
    private final ConstraintLayout rootView;

    public final Button btnAction;

    public final ImageView btnClose;

    public final ImageView image;

    public final ContentIncorporationOnboardingBinding includedLayout;

    /**
     * Only bind calls this, after every direct child and the nested binding exist.
     */
    private ActivityIncorporationSplashBinding(ConstraintLayout rootView, Button btnAction,
            ImageView btnClose, ImageView image,
            ContentIncorporationOnboardingBinding includedLayout) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnClose = btnClose;
        this.image = image;
        this.includedLayout = includedLayout;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Binds the provided {@code view} into a new instance of {@link
     * ActivityIncorporationSplashBinding}.
     *
     * @param rootView the root {@link View} for the desired binding class.
     *
     * @return A new instance of the binding class for the provided {@code view}.
     */
    public static ActivityIncorporationSplashBinding bind(View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup so that a break leaves it naming the missing view.
            // The first miss ends the search.
            id = R.id.btn_action;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.included_layout;
            // Kept as a plain View because it is only handed to the nested binding.
            View includedLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedLayout == null) {
                break missingId;
            }
            // Runs only once every direct child is found. Anything it throws passes straight out
            // of bind, bypassing the missing-ID message.
            ContentIncorporationOnboardingBinding binding_included_layout = ContentIncorporationOnboardingBinding.bind(includedLayout);

            // The nested binding is stored, not the included View, so callers reach its children
            // through includedLayout. A root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ActivityIncorporationSplashBinding((ConstraintLayout) rootView, btnAction, btnClose, image, binding_included_layout);
        }
        // Reached only by a break. id then names the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@link ActivityIncorporationSplashBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater used to inflate the root view.
     *
     * @return A new instance of the binding class.
     */
    public static ActivityIncorporationSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link ActivityIncorporationSplashBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater used to inflate the root view.
     * @param parent the view group to which the new view is attached.
     * @param attachToParent whether the inflated hierarchy should be attached to the {@code parent}.
     *
     * @return A new instance of the binding class.
     */
    public static ActivityIncorporationSplashBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout's own root. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_incorporation_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
