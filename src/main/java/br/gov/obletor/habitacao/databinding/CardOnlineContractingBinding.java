/*
 * Binds the card_online_contracting layout: an icon and a label inside a ConstraintLayout root. An
 * inflate overload builds the tree and passes it to bind. bind finds the two child ids in order,
 * reuses the root as cardRo, and throws naming the first id it cannot find. The resulting holder
 * is immutable.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class CardOnlineContractingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIconMain;

  /**
   * Filled from rootView by a cast, so it and getRoot return the same layout.
   */
  @NonNull
  public final ConstraintLayout cardRo;

  @NonNull
  public final TextView labelNPropostaOnline;

  private CardOnlineContractingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardIconMain, @NonNull ConstraintLayout cardRo,
      @NonNull TextView labelNPropostaOnline) {
    this.rootView = rootView;
    this.cardIconMain = cardIconMain;
    this.cardRo = cardRo;
    this.labelNPropostaOnline = labelNPropostaOnline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOnlineContractingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOnlineContractingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params. Attachment happens below, if at all. A
    // null parent with attachToParent set fails at addView.
    View root = inflater.inflate(R.layout.card_online_contracting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOnlineContractingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is kept current so the missing-view message can name it after a break.
      id = R.id.cardIconMain;
      // A view found under this id but not an ImageView fails the cast rather than reaching the
      // null check.
      ImageView cardIconMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIconMain == null) {
        break missingId;
      }

      // The root is taken directly. Searching for it by id would look beneath it rather than at
      // it.
      ConstraintLayout cardRo = (ConstraintLayout) rootView;

      id = R.id.label_n_proposta_online;
      TextView labelNPropostaOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNPropostaOnline == null) {
        break missingId;
      }

      return new CardOnlineContractingBinding((ConstraintLayout) rootView, cardIconMain, cardRo,
          labelNPropostaOnline);
    }
    // Reached only after a break. If cardIconMain is absent, label_n_proposta_online is never
    // looked up, and the first name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
