/*
 * Binds the inner_recycler_view layout, which holds only a ConstraintLayout root and one
 * RecyclerView. inflate builds the tree detached, adds it to the parent when asked and passes it
 * to bind, which needs just one lookup and so no labeled block.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class InnerRecyclerViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bannerRecyclerView;

    private InnerRecyclerViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bannerRecyclerView) {
        this.rootView = rootView;
        this.bannerRecyclerView = bannerRecyclerView;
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
    public static InnerRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InnerRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent combined with a true attachToParent throws at addView below.
        View root = inflater.inflate(R.layout.inner_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InnerRecyclerViewBinding bind(@NonNull View rootView) {
        int id = R.id.banner_recycler_view;
        RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, R.id.banner_recycler_view);
        // The message carries the full resource name of banner_recycler_view, the only view this
        // binding requires.
        if (bannerRecyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException when the view passed in is not a ConstraintLayout.
        return new InnerRecyclerViewBinding((ConstraintLayout) rootView, bannerRecyclerView);
    }
}
