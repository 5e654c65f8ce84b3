/*
 * Binds the fragment_home layout to typed view fields; its root ConstraintLayout also serves as
 * the container field. bind first takes the root itself as container, then finds the other five
 * children by id and throws a NullPointerException naming the first one missing. The inflate
 * methods create the tree and pass it to bind. getRoot and container return the same object.
 */
package br.gov.obletor.habitacao.databinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Same object as the root view: bind passes the cast root for both constructor arguments.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @androidx.annotation.NonNull
    public final android.widget.TextView first;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentSettingsRecycler;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;

    @androidx.annotation.NonNull
    public final android.widget.TextView textviewFirst;

    /**
     * Private; reached only from bind once all five looked-up views are non-null.
     */
    private FragmentHomeBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container,
                                @androidx.annotation.NonNull android.widget.TextView first,
                                @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView fragmentSettingsRecycler,
                                @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout header,
                                @androidx.annotation.NonNull android.widget.ImageView imageView,
                                @androidx.annotation.NonNull android.widget.TextView textviewFirst) {
        this.rootView = rootView;
        this.container = container;
        this.first = first;
        this.fragmentSettingsRecycler = fragmentSettingsRecycler;
        this.header = header;
        this.imageView = imageView;
        this.textviewFirst = textviewFirst;
    }

    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentHomeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
        // The root is cast rather than looked up, so it sets no id. A root that is not a
        // ConstraintLayout throws ClassCastException here, before any child lookup.
        androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

        // From here each lookup first records its id. If header is the first absent view, id holds
        // R.id.header when the block is left, and imageView and textview_first are skipped.
        id = R.id.first;
        android.widget.TextView first = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.first);
        if (first == null) {
            break missingId;
        }

        id = R.id.fragment_settings_recycler;
        androidx.recyclerview.widget.RecyclerView fragmentSettingsRecycler = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, R.id.fragment_settings_recycler);
        if (fragmentSettingsRecycler == null) {
            break missingId;
        }

        id = R.id.header;
        androidx.constraintlayout.widget.ConstraintLayout header = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.header);
        if (header == null) {
            break missingId;
        }

        id = R.id.imageView;
        android.widget.ImageView imageView = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (imageView == null) {
            break missingId;
        }

        id = R.id.textview_first;
        android.widget.TextView textviewFirst = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.textview_first);
        if (textviewFirst == null) {
            break missingId;
        }

        // container is passed twice, as rootView and as the container field, so both refer to one
        // view.
        return new FragmentHomeBinding(container, container, first, fragmentSettingsRecycler, header, imageView,
                textviewFirst);
        }
        // Maps the recorded id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static FragmentHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static FragmentHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,

                                              @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {

        // Inflates unattached so the returned view is the layout root, not root. When attachToRoot
        // is true the view is added below, and root must then be non-null.
        android.view.View view = inflater.inflate(R.layout.fragment_home, root, false);

        if (attachToRoot) {
            root.addView(view);
        }

        return bind(view);

    }
}
