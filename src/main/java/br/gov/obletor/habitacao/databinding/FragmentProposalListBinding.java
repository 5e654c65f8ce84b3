/*
 * Binds the proposal-list layout to typed fields: a CxAppBar, a create button, a RecyclerView and
 * a field for the root ConstraintLayout. inflate builds the tree and passes it to bind. bind looks
 * up three ids and reuses the root view for the fourth field. A missing id ends in an exception
 * naming it, so a returned binding always has every field set.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

public final class FragmentProposalListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final Button btnCreateProposal;

  /**
   * The same object as rootView, not a separate child; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerViewProposalList;

  private FragmentProposalListBinding(@NonNull ConstraintLayout rootView, @NonNull CxAppBar appBar,
      @NonNull Button btnCreateProposal, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull RecyclerView recyclerViewProposalList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCreateProposal = btnCreateProposal;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerViewProposalList = recyclerViewProposalList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation. The root is added to it
   * afterwards when attachToParent is true, so a true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentProposalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_proposal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProposalListBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The cast assumes the app_bar view is a CxAppBar; any other class there throws
      // ClassCastException instead of the missing-view error.
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_create_proposal;
      Button btnCreateProposal = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProposal == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so this step needs no id and cannot
      // fail the null check.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_view_proposal_list;
      RecyclerView recyclerViewProposalList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProposalList == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as coordinatorLayout.
      return new FragmentProposalListBinding((ConstraintLayout) rootView, appBar, btnCreateProposal,
          coordinatorLayout, recyclerViewProposalList);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
