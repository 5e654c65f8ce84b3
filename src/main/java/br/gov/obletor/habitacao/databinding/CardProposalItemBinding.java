/*
 * Binds the card_proposal_item layout: a status badge, a detail button, two labels and a plain
 * view under a ConstraintLayout root. Either inflate overload builds the tree and calls bind. bind
 * looks up the five child ids in a fixed order and throws naming the first absent one; otherwise
 * it fills final fields through the private constructor. The root appears both as getRoot and as
 * cardRo.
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

public final class CardProposalItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeStatus;

  @NonNull
  public final Button btnDetail;

  /**
   * Same layout object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout cardRo;

  @NonNull
  public final TextView labelApelidoProposta;

  @NonNull
  public final TextView labelNPropostaOnline;

  /**
   * Plain View: only its existence under view3 is required, whatever its widget type.
   */
  @NonNull
  public final View view3;

  private CardProposalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeStatus, @NonNull Button btnDetail, @NonNull ConstraintLayout cardRo,
      @NonNull TextView labelApelidoProposta, @NonNull TextView labelNPropostaOnline,
      @NonNull View view3) {
    this.rootView = rootView;
    this.badgeStatus = badgeStatus;
    this.btnDetail = btnDetail;
    this.cardRo = cardRo;
    this.labelApelidoProposta = labelApelidoProposta;
    this.labelNPropostaOnline = labelNPropostaOnline;
    this.view3 = view3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProposalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProposalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here. The addView just below is the only place the root joins parent, and only
    // when attachToParent is true. A null parent with true fails there.
    View root = inflater.inflate(R.layout.card_proposal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProposalItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each search means a break leaves exactly the id that failed.
      id = R.id.badge_status;
      TextView badgeStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeStatus == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      // A non-Button view with this id fails the cast with ClassCastException, not the null check.
      Button btnDetail = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here, after the badge and button were already
      // found.
      ConstraintLayout cardRo = (ConstraintLayout) rootView;

      id = R.id.label_apelido_proposta;
      TextView labelApelidoProposta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelApelidoProposta == null) {
        break missingId;
      }

      id = R.id.label_n_proposta_online;
      TextView labelNPropostaOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNPropostaOnline == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new CardProposalItemBinding((ConstraintLayout) rootView, badgeStatus, btnDetail,
          cardRo, labelApelidoProposta, labelNPropostaOnline, view3);
    }
    // Only reachable by a break. Example: with badge_status present but btn_detail and view3
    // absent, the search stops at btn_detail and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
