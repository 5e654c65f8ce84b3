/*
 * Wraps the item_individual_proposal layout, a card holding a status badge, a detail button, two
 * labels and a plain view. Both inflate overloads inflate that layout and forward it to bind. bind
 * checks the children one by one and throws a NullPointerException carrying the resource name of
 * the first id not found; only when all are present does it call the private constructor. The root
 * is exposed twice, through getRoot and the cardRo field.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemIndividualProposalBinding {
  private final ConstraintLayout rootView;

  public final TextView badgeStatus;

  public final Button btnDetail;

  /**
   * Same object as rootView, so getRoot and cardRo refer to one view.
   */
  public final ConstraintLayout cardRo;

  public final TextView labelApelidoProposta;

  public final TextView labelNPropostaOnline;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  public final View view3;

  private ItemIndividualProposalBinding(ConstraintLayout rootView,
      TextView badgeStatus, Button btnDetail, ConstraintLayout cardRo,
      TextView labelApelidoProposta, TextView labelNPropostaOnline,
      View view3) {
    this.rootView = rootView;
    this.badgeStatus = badgeStatus;
    this.btnDetail = btnDetail;
    this.cardRo = cardRo;
    this.labelApelidoProposta = labelApelidoProposta;
    this.labelNPropostaOnline = labelNPropostaOnline;
    this.view3 = view3;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemIndividualProposalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemIndividualProposalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the root parent's layout parameters without attaching it. With
    // attachToParent true the view is added next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_individual_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIndividualProposalBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badge_status;
      TextView badgeStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeStatus == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      Button btnDetail = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      // The root layout itself is the card.
      ConstraintLayout cardRo = (ConstraintLayout) rootView;

      // Because cardRo needs no lookup, id is not reassigned for it. A failure after this point
      // still reports the id of the lookup that failed, for example label_apelido_proposta.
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

      return new ItemIndividualProposalBinding((ConstraintLayout) rootView, badgeStatus, btnDetail,
          cardRo, labelApelidoProposta, labelNPropostaOnline, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
