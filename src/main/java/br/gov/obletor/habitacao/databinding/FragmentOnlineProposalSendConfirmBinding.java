/*
 * Binds the fragment_online_proposal_send_confirm layout: a ConstraintLayout root with seven
 * required children (two Buttons, an ImageView, an inner ConstraintLayout, a ScrollView and two
 * TextViews). inflate produces the tree from the layout resource and gives its root to bind. bind
 * looks up the children in field order and builds the instance only when each one is found, so
 * callers can use every field without null checks.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalSendConfirmBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnSecundary;

  @NonNull
  public final ImageView imgSendProposal;

  /**
   * Inner ConstraintLayout found by R.id.layout. It is a separate view from rootView, which
   * getRoot returns, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleSendProposal;

  @NonNull
  public final TextView titleSendSubtitle;

  private FragmentOnlineProposalSendConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnSecundary, @NonNull ImageView imgSendProposal,
      @NonNull ConstraintLayout layout, @NonNull ScrollView scrollView,
      @NonNull TextView titleSendProposal, @NonNull TextView titleSendSubtitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnSecundary = btnSecundary;
    this.imgSendProposal = imgSendProposal;
    this.layout = layout;
    this.scrollView = scrollView;
    this.titleSendProposal = titleSendProposal;
    this.titleSendSubtitle = titleSendSubtitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalSendConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalSendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of parent. parent
    // still supplies layout parameters, and attachToParent true requires it to be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_online_proposal_send_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalSendConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // Example: if img_send_proposal is absent, both buttons are found and id holds
    // R.id.img_send_proposal at the break, so layout, scroll_view and the two title IDs are
    // skipped.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_secundary;
      Button btnSecundary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSecundary == null) {
        break missingId;
      }

      id = R.id.img_send_proposal;
      ImageView imgSendProposal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSendProposal == null) {
        break missingId;
      }

      id = R.id.layout;
      // findChildViewById searches the root's descendants, not the root itself, so this lookup
      // yields a child view.
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_send_proposal;
      TextView titleSendProposal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSendProposal == null) {
        break missingId;
      }

      id = R.id.title_send_subtitle;
      TextView titleSendSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSendSubtitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast here throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentOnlineProposalSendConfirmBinding((ConstraintLayout) rootView, btnAction,
          btnSecundary, imgSendProposal, layout, scrollView, titleSendProposal, titleSendSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
