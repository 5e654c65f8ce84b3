/*
 * Binds the card_my_proposals layout: a toggle button, a label and a plain view under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up the three
 * child ids in order, takes the root itself as cardRo, and throws naming the first id it cannot
 * find. Fields are final and set once in the private constructor.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class CardMyProposalsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnToogleProposal;

  /**
   * Filled by casting the root in bind, so it refers to the same layout as getRoot.
   */
  @NonNull
  public final ConstraintLayout cardRo;

  @NonNull
  public final TextView labelNPropostaOnline;

  /**
   * Typed as plain View because only presence is checked. No cast is applied, so any widget type
   * with this id is accepted.
   */
  @NonNull
  public final View view2;

  private CardMyProposalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnToogleProposal, @NonNull ConstraintLayout cardRo,
      @NonNull TextView labelNPropostaOnline, @NonNull View view2) {
    this.rootView = rootView;
    this.btnToogleProposal = btnToogleProposal;
    this.cardRo = cardRo;
    this.labelNPropostaOnline = labelNPropostaOnline;
    this.view2 = view2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMyProposalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMyProposalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the root is attached at most once, by the explicit addView below. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.card_my_proposals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMyProposalsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id holds the id under test, so a break leaves the missing one in place for the message.
      id = R.id.btn_toogle_proposal;
      Button btnToogleProposal = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnToogleProposal == null) {
        break missingId;
      }

      // Not searched for: the card root is this layout, so a cast of rootView is used.
      ConstraintLayout cardRo = (ConstraintLayout) rootView;

      id = R.id.label_n_proposta_online;
      TextView labelNPropostaOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNPropostaOnline == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new CardMyProposalsBinding((ConstraintLayout) rootView, btnToogleProposal, cardRo,
          labelNPropostaOnline, view2);
    }
    // Reached only by a break. If btn_toogle_proposal is absent, the later lookups never run and
    // that name alone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
