/*
 * Binds the card_no_proposal layout: a label and a plain view inside a ConstraintLayout root.
 * inflate builds the tree and gives it to bind. bind checks the two child ids, throws naming the
 * first one missing, and otherwise stores the views in final fields. The root is also exposed as
 * cardRo.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class CardNoProposalBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardRo;

  @NonNull
  public final TextView labelNoProposal;

  /**
   * Plain View, so only its presence is required; no widget type is enforced.
   */
  @NonNull
  public final View view4;

  private CardNoProposalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRo, @NonNull TextView labelNoProposal, @NonNull View view4) {
    this.rootView = rootView;
    this.cardRo = cardRo;
    this.labelNoProposal = labelNoProposal;
    this.view4 = view4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNoProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNoProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below does it only when asked. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.card_no_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNoProposalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any child is searched. It runs before id is first assigned, and no break can reach
      // the message code before then.
      ConstraintLayout cardRo = (ConstraintLayout) rootView;

      // Assigning id first lets the failure path below report which view was missing.
      id = R.id.label_no_proposal;
      TextView labelNoProposal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNoProposal == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new CardNoProposalBinding((ConstraintLayout) rootView, cardRo, labelNoProposal, view4);
    }
    // Only a break lands here. Example: with label_no_proposal present but view4 absent, the
    // message names view4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
