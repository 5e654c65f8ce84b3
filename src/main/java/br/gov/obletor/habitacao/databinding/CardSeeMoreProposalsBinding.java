/*
 * Binds the card_see_more_proposals layout: a button and a plain view under a ConstraintLayout
 * root. An inflate overload builds the tree and gives it to bind. bind checks the two child ids in
 * order and throws naming the first one missing. Otherwise it stores them, and the root as cardRo,
 * in final fields.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class CardSeeMoreProposalsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSeeMoreProposal;

  /**
   * Same object as rootView; bind fills it by casting rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cardRo;

  /**
   * Plain View, so any widget type with the view id satisfies the check.
   */
  @NonNull
  public final View view;

  private CardSeeMoreProposalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSeeMoreProposal, @NonNull ConstraintLayout cardRo, @NonNull View view) {
    this.rootView = rootView;
    this.btnSeeMoreProposal = btnSeeMoreProposal;
    this.cardRo = cardRo;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSeeMoreProposalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSeeMoreProposalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment to the single addView below. That call fails if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.card_see_more_proposals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSeeMoreProposalsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break carries the missing id to the message.
      id = R.id.btn_see_more_proposal;
      Button btnSeeMoreProposal = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreProposal == null) {
        break missingId;
      }

      // The root is this layout, so it is cast directly instead of being searched for among its
      // own children.
      ConstraintLayout cardRo = (ConstraintLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CardSeeMoreProposalsBinding((ConstraintLayout) rootView, btnSeeMoreProposal,
          cardRo, view);
    }
    // Only a break reaches here. Example: with the button present and view absent, the message
    // names view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
