/*
 * Binds the views of fragment_online_proposal_summary_modalities: a link button, a view under
 * layout_content wrapped in ContentOnlineProposalAttendanceBinding, and a RecyclerView, all under
 * a NestedScrollView root. inflate produces the root, and bind resolves the children in that
 * order, returning a binding only when all three are found.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalSummaryModalitiesBinding {
    public final Button btnLinkConsiderations;
    public final ContentOnlineProposalAttendanceBinding layoutContent;
    public final RecyclerView recyclerView;
    private final NestedScrollView rootView;

    private FragmentOnlineProposalSummaryModalitiesBinding(NestedScrollView rootView, Button btnLinkConsiderations, ContentOnlineProposalAttendanceBinding layoutContent, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnLinkConsiderations = btnLinkConsiderations;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
    }

    /**
     * Same nested-lookup scheme as the other bindings, except that missingId for recycler_view is
     * assigned after its lookup fails instead of before it.
     */
    public static FragmentOnlineProposalSummaryModalitiesBinding bind(View view) {
        int missingId = R.id.btn_link_considerations;
        Button btnLinkConsiderations = (Button) ViewBindings.findChildViewById(view, R.id.btn_link_considerations);
        if (btnLinkConsiderations != null) {
            missingId = R.id.layout_content;
            View layoutContentView = ViewBindings.findChildViewById(view, R.id.layout_content);
            if (layoutContentView != null) {
                ContentOnlineProposalAttendanceBinding layoutContent = ContentOnlineProposalAttendanceBinding.bind(layoutContentView);
                // missingId is not updated before this lookup, so at this point it still reads
                // layout_content.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (recyclerView != null) {
                    return new FragmentOnlineProposalSummaryModalitiesBinding((NestedScrollView) view, btnLinkConsiderations, layoutContent, recyclerView);
                }
                // Reached only when recyclerView is null, so the throw names recycler_view. A
                // missing btn_link_considerations or layout_content skips this line and keeps its
                // own id.
                missingId = R.id.recycler_view;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentOnlineProposalSummaryModalitiesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Same flow as the other inflate methods: inflate without attaching, add to viewGroup only
     * when attachToParent is true, then bind.
     */
    public static FragmentOnlineProposalSummaryModalitiesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_online_proposal_summary_modalities, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
