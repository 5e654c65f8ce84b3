/*
 * Binds the three child views of the fragment_fgts_authorization layout, rooted in a ScrollView.
 * The inflate methods create the tree and call bind, which finds each view by id. bind returns a
 * binding only when all three are present, and otherwise throws with the name of the first missing
 * id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFgtsAuthorizationBinding {
    /**
     * Filled by casting the bound view, so bind requires a ScrollView root.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final TextView txtSubtitleAuthorization;

    @NonNull
    public final TextView txtTitleAuthorization;

    private FragmentFgtsAuthorizationBinding(@NonNull ScrollView rootView,
                                             @NonNull ImageView imgCheck,
                                             @NonNull TextView txtSubtitleAuthorization,
                                             @NonNull TextView txtTitleAuthorization) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.txtSubtitleAuthorization = txtSubtitleAuthorization;
        this.txtTitleAuthorization = txtTitleAuthorization;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFgtsAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFgtsAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The root is added to it below, and only when
        // attachToParent is true, in which case the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_fgts_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFgtsAuthorizationBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the error path after it, with id still set
        // to the failed lookup.
        missingId: {
            id = R.id.img_check;
            // The cast requires this id to belong to an ImageView; a different view class throws
            // ClassCastException rather than the missing-view error.
            ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.txt_subtitle_authorization;
            TextView txtSubtitleAuthorization = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitleAuthorization == null) {
                break missingId;
            }

            id = R.id.txt_title_authorization;
            TextView txtTitleAuthorization = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitleAuthorization == null) {
                break missingId;
            }

            return new FragmentFgtsAuthorizationBinding((ScrollView) rootView, imgCheck,
                    txtSubtitleAuthorization, txtTitleAuthorization);
        }
        // Resolves the numeric id to a resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
