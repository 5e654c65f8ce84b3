/*
 * Holds typed references to a ConstraintLayout-rooted layout with a button, a ScrollView and an
 * included layout bound through LayoutSegmentedButtonBinding. bind resolves the two plain children
 * by id, then wraps the included view in its own holder, and builds this one only after all three
 * lookups succeed. Both inflate methods finish by calling bind.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalBuyerFgtsStartBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the LayoutSegmentedButtonBinding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutSegmentedButtonBinding sgUseFgts;

  private FragmentOnlineProposalBuyerFgtsStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ScrollView scrollView,
      @NonNull LayoutSegmentedButtonBinding sgUseFgts) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.scrollView = scrollView;
    this.sgUseFgts = sgUseFgts;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent: no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_proposal_buyer_fgts_start, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsStartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sg_use_fgts;
      // Left as a plain View because it is handed to LayoutSegmentedButtonBinding.bind below
      // instead of being cast.
      View sgUseFgts = ViewBindings.findChildViewById(rootView, id);
      if (sgUseFgts == null) {
        break missingId;
      }
      // Runs only after the null check, so bind receives a found view; any exception it throws
      // passes straight out of this method, unlike a null lookup, which reaches the message below.
      LayoutSegmentedButtonBinding binding_sgUseFgts = LayoutSegmentedButtonBinding.bind(sgUseFgts);

      return new FragmentOnlineProposalBuyerFgtsStartBinding((ConstraintLayout) rootView, btnAction,
          scrollView, binding_sgUseFgts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
