/*
 * Wraps the item_proposal layout, whose root is a CardView rather than a ConstraintLayout, and
 * exposes five required children as typed fields. The inflate overloads create the view tree from
 * the layout resource and pass the root to bind. bind checks each child in order and calls the
 * private constructor only when all are present. So getRoot and the fields are never null on a
 * returned binding.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProposalBinding {
  /**
   * Root is typed CardView, so getRoot returns a CardView and bind requires the layout root to be
   * one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout fixedLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView labelApelidoProposta;

  @NonNull
  public final TextView labelNPropostaOnline;

  @NonNull
  public final TextView labelSituacaoProposta;

  private ItemProposalBinding(@NonNull CardView rootView, @NonNull ConstraintLayout fixedLayout,
      @NonNull ImageView imgArrow, @NonNull TextView labelApelidoProposta,
      @NonNull TextView labelNPropostaOnline, @NonNull TextView labelSituacaoProposta) {
    this.rootView = rootView;
    this.fixedLayout = fixedLayout;
    this.imgArrow = imgArrow;
    this.labelApelidoProposta = labelApelidoProposta;
    this.labelNPropostaOnline = labelNPropostaOnline;
    this.labelSituacaoProposta = labelSituacaoProposta;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_ attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated card rather than parent; attachment
    // happens by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProposalBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its resource name.
    int id;
    // For example, if label_apelido_proposta is missing, fixed_layout and img_arrow are found, id
    // is left at R.id.label_apelido_proposta, and the last two lookups are skipped.
    missingId: {
      id = R.id.fixed_layout;
      // fixedLayout is a ConstraintLayout nested inside the card; a view of another class with
      // this id throws ClassCastException on assignment.
      ConstraintLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.label_apelido_proposta;
      TextView labelApelidoProposta = ViewBindings.findChildViewById(rootView, id);
      if (labelApelidoProposta == null) {
        break missingId;
      }

      id = R.id.label_n_proposta_online;
      TextView labelNPropostaOnline = ViewBindings.findChildViewById(rootView, id);
      if (labelNPropostaOnline == null) {
        break missingId;
      }

      id = R.id.label_situacao_proposta;
      TextView labelSituacaoProposta = ViewBindings.findChildViewById(rootView, id);
      if (labelSituacaoProposta == null) {
        break missingId;
      }

      // This cast is to CardView, so a root of any other class throws ClassCastException.
      return new ItemProposalBinding((CardView) rootView, fixedLayout, imgArrow,
          labelApelidoProposta, labelNPropostaOnline, labelSituacaoProposta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always ends in this exception, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
