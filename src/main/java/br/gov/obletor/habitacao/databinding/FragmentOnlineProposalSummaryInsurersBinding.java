/*
 * Gives typed access to the views of fragment_online_proposal_summary_insurers: three buttons, a
 * RecyclerView, and a ContentOnlineProposalAttendanceBinding nested over the view found under
 * layout_content. inflate creates the layout and passes its root to bind. bind looks up each child
 * by id in field order and builds the binding only when all five are present; otherwise it throws,
 * naming the first missing id. The root is a NestedScrollView exposed through getRoot.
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

public final class FragmentOnlineProposalSummaryInsurersBinding {
    public final Button btnAction;
    public final Button btnLinkInsurersComparative;
    public final Button btnLinkUsedDefinitions;
    /**
     * Nested binding whose own bind is called from this class's bind, after the three buttons are
     * found and before recycler_view is looked up.
     */
    public final ContentOnlineProposalAttendanceBinding layoutContent;
    public final RecyclerView recyclerView;
    /**
     * Declared last here, yet it is the first constructor parameter and is the view given to bind,
     * cast to NestedScrollView.
     */
    private final NestedScrollView rootView;

    private FragmentOnlineProposalSummaryInsurersBinding(NestedScrollView rootView, Button btnAction, Button btnLinkInsurersComparative, Button btnLinkUsedDefinitions, ContentOnlineProposalAttendanceBinding layoutContent, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnLinkInsurersComparative = btnLinkInsurersComparative;
        this.btnLinkUsedDefinitions = btnLinkUsedDefinitions;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
    }

    /**
     * Each lookup is preceded by an update of missingId, so the throw at the end names whichever
     * id returned null first.
     */
    public static FragmentOnlineProposalSummaryInsurersBinding bind(View view) {
        int missingId = R.id.btn_action;
        Button btnAction = (Button) ViewBindings.findChildViewById(view, R.id.btn_action);
        if (btnAction != null) {
            missingId = R.id.btn_link_insurers_comparative;
            Button btnLinkInsurersComparative = (Button) ViewBindings.findChildViewById(view, R.id.btn_link_insurers_comparative);
            if (btnLinkInsurersComparative != null) {
                missingId = R.id.btn_link_used_definitions;
                Button btnLinkUsedDefinitions = (Button) ViewBindings.findChildViewById(view, R.id.btn_link_used_definitions);
                if (btnLinkUsedDefinitions != null) {
                    missingId = R.id.layout_content;
                    View layoutContentView = ViewBindings.findChildViewById(view, R.id.layout_content);
                    if (layoutContentView != null) {
                        ContentOnlineProposalAttendanceBinding layoutContent = ContentOnlineProposalAttendanceBinding.bind(layoutContentView);
                        missingId = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                        if (recyclerView != null) {
                            return new FragmentOnlineProposalSummaryInsurersBinding((NestedScrollView) view, btnAction, btnLinkInsurersComparative, btnLinkUsedDefinitions, layoutContent, recyclerView);
                        }
                    }
                }
            }
        }
        // For example, when only recycler_view is absent, the four earlier lookups succeed and the
        // message ends in ":id/recycler_view".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentOnlineProposalSummaryInsurersBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, optionally adds the root with addView, then binds.
     * attachToParent true therefore needs a non-null viewGroup.
     */
    public static FragmentOnlineProposalSummaryInsurersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_online_proposal_summary_insurers, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
