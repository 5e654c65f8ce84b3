/*
 * Binds the fragment_online_proposal_send_success layout: a ConstraintLayout root with six
 * required children (an ImageView, an inner ConstraintLayout, a ScrollView and three TextViews).
 * inflate creates the tree and passes its root to bind. bind finds each child by ID in field order
 * and builds the instance only if all are present; otherwise it throws naming the first missing
 * ID. Unlike the send-confirm binding, this one holds no buttons.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalSendSuccessBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSendProposal;

  @NonNull
  public final TextView labelSendProposalDate;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleSendProposal;

  @NonNull
  public final TextView titleSendSubtitle;

  private FragmentOnlineProposalSendSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSendProposal, @NonNull TextView labelSendProposalDate,
      @NonNull ConstraintLayout layout, @NonNull ScrollView scrollView,
      @NonNull TextView titleSendProposal, @NonNull TextView titleSendSubtitle) {
    this.rootView = rootView;
    this.imgSendProposal = imgSendProposal;
    this.labelSendProposalDate = labelSendProposalDate;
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
  public static FragmentOnlineProposalSendSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout parameters until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind searches.
    // Attachment, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_online_proposal_send_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalSendSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // Example: with img_send_proposal present and label_send_proposal_date absent, id holds
    // R.id.label_send_proposal_date at the break, and the four later IDs are never looked up.
    missingId: {
      id = R.id.img_send_proposal;
      ImageView imgSendProposal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSendProposal == null) {
        break missingId;
      }

      id = R.id.label_send_proposal_date;
      TextView labelSendProposalDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSendProposalDate == null) {
        break missingId;
      }

      id = R.id.layout;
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

      // All six children were found. Only now is the root cast, which throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new FragmentOnlineProposalSendSuccessBinding((ConstraintLayout) rootView,
          imgSendProposal, labelSendProposalDate, layout, scrollView, titleSendProposal,
          titleSendSubtitle);
    }
    // The resource name replaces the bare integer ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
