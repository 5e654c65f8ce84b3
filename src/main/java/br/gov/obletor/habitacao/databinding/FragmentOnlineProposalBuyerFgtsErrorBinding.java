/*
 * Holds typed references to a ConstraintLayout-rooted layout with two buttons and a ScrollView.
 * Either inflate method ends in bind, which looks up the three children by id and builds the
 * holder only when all are present, otherwise throwing with the missing id's resource name.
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

public final class FragmentOnlineProposalBuyerFgtsErrorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnLink;

  @NonNull
  public final ScrollView scrollView;

  private FragmentOnlineProposalBuyerFgtsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnLink, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnLink = btnLink;
    this.scrollView = scrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so the inflater returns this layout's root, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_online_proposal_buyer_fgts_error, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_link;
      Button btnLink = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new FragmentOnlineProposalBuyerFgtsErrorBinding((ConstraintLayout) rootView, btnAction,
          btnLink, scrollView);
    }
    // If only scroll_view is missing, id is R.id.scroll_view at the break and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
