/*
 * Wraps the item_individual_proposal_list layout, whose root is a CardView containing an inner
 * layout, an arrow image and three labels. The inflate overloads inflate that layout and call
 * bind. bind resolves each child in the order declared, exits the labelled block on the first
 * null, and turns the id held at that moment into a NullPointerException message. Otherwise it
 * builds the instance with the root cast to CardView.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemIndividualProposalListBinding {
  /**
   * The root here is a CardView, so getRoot returns that type and bind casts rootView to it.
   */
  private final CardView rootView;

  public final ConstraintLayout fixedLayout;

  public final ImageView imgArrow;

  public final TextView labelApelidoProposta;

  public final TextView labelNPropostaOnline;

  public final TextView labelSituacaoProposta;

  private ItemIndividualProposalListBinding(CardView rootView,
      ConstraintLayout fixedLayout, ImageView imgArrow,
      TextView labelApelidoProposta, TextView labelNPropostaOnline,
      TextView labelSituacaoProposta) {
    this.rootView = rootView;
    this.fixedLayout = fixedLayout;
    this.imgArrow = imgArrow;
    this.labelApelidoProposta = labelApelidoProposta;
    this.labelNPropostaOnline = labelNPropostaOnline;
    this.labelSituacaoProposta = labelSituacaoProposta;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemIndividualProposalListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemIndividualProposalListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout parameters
    // while leaving attachment to the check below. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_individual_proposal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIndividualProposalListBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fixed_layout;
      ConstraintLayout fixedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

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

      id = R.id.label_situacao_proposta;
      TextView labelSituacaoProposta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSituacaoProposta == null) {
        break missingId;
      }

      return new ItemIndividualProposalListBinding((CardView) rootView, fixedLayout, imgArrow,
          labelApelidoProposta, labelNPropostaOnline, labelSituacaoProposta);
    }
    // Example: if fixed_layout and img_arrow exist but label_n_proposta_online does not, id still
    // holds R.id.label_n_proposta_online after the break. getResourceName then yields a name of
    // the form package:id/label_n_proposta_online for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
