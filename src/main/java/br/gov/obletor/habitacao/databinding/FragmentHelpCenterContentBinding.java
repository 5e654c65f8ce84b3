/*
 * Binds the fragment_help_center_content layout to three TextViews under a NestedScrollView root.
 * The inflate methods create the tree and hand it to bind. bind checks each child by id in turn
 * and throws a NullPointerException naming the first missing one instead of returning a partial
 * binding.
 */
package br.gov.obletor.habitacao.databinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHelpCenterContentBinding {
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView helpCategory;

    @androidx.annotation.NonNull
    public final android.widget.TextView helpContent;

    @androidx.annotation.NonNull
    public final android.widget.TextView helpTitle;

    /**
     * Only reached from bind, with all three TextViews already found.
     */
    private FragmentHelpCenterContentBinding(@androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView,
                                             @androidx.annotation.NonNull android.widget.TextView helpCategory,
                                             @androidx.annotation.NonNull android.widget.TextView helpContent,
                                             @androidx.annotation.NonNull android.widget.TextView helpTitle) {
        this.rootView = rootView;
        this.helpCategory = helpCategory;
        this.helpContent = helpContent;
        this.helpTitle = helpTitle;
    }

    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentHelpCenterContentBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Assigned before each lookup so the error path can name the view whose lookup returned
        // null.
        int id;
        missingId: {
        // Checked in the order help_category, help_content, help_title; with help_content absent,
        // the message names help_content and help_title is not looked up.
        id = R.id.help_category;
        android.widget.TextView helpCategory = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.help_category);
        if (helpCategory == null) {
            break missingId;
        }

        id = R.id.help_content;
        android.widget.TextView helpContent = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.help_content);
        if (helpContent == null) {
            break missingId;
        }

        id = R.id.help_title;
        android.widget.TextView helpTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.help_title);
        if (helpTitle == null) {
            break missingId;
        }

        // Requires the root to be a NestedScrollView; otherwise this cast throws
        // ClassCastException.
        return new FragmentHelpCenterContentBinding((androidx.core.widget.NestedScrollView) rootView, helpCategory, helpContent, helpTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static FragmentHelpCenterContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static FragmentHelpCenterContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,

                                                @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {

        // Always inflates unattached, with root, when given, only providing layout params. addView
        // below attaches the view when asked, which needs root to be non-null.
        android.view.View view = inflater.inflate(R.layout.fragment_help_center_content, root, false);

        if (attachToRoot) {
            root.addView(view);
        }

        return bind(view);

    }
}
