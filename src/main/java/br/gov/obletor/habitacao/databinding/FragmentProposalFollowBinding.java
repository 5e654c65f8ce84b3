/*
 * Binds the proposal-follow layout to typed fields: a RecyclerView, a TextView and a
 * NestedScrollView under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind resolves the three ids in order and either returns a complete binding or throws naming the
 * first missing one.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentProposalFollowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listSteps;

  @NonNull
  public final TextView proposalFollow;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so only bind, after all three lookups succeed, can create an instance.
   */
  private FragmentProposalFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listSteps, @NonNull TextView proposalFollow,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.listSteps = listSteps;
    this.proposalFollow = proposalFollow;
    this.scrollView = scrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches manually when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentProposalFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_proposal_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentProposalFollowBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // If list_steps is missing, the exception names it at once, and proposal_follow and
      // scroll_view are not checked.
      id = R.id.list_steps;
      RecyclerView listSteps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listSteps == null) {
        break missingId;
      }

      id = R.id.proposal_follow;
      TextView proposalFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proposalFollow == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentProposalFollowBinding((ConstraintLayout) rootView, listSteps,
          proposalFollow, scrollView);
    }
    // Converts the id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
