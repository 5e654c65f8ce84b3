/*
 * Exposes the views of an item card whose root is a ConstraintLayout: a button, three TextViews, a
 * divider and an inner layout. bind resolves each child in order and throws at the first one
 * absent, naming its ID. The root is exposed twice, through getRoot and through the cardRo field.
 * Both refer to the same object, so changes made through either affect the same view.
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
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class CardContractItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSeeMore;

  /**
   * Holds the same instance as rootView rather than a child found by ID, so no lookup can fail for
   * it.
   */
  @NonNull
  public final ConstraintLayout cardRo;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelContractNumber;

  @NonNull
  public final TextView labelNPropostaOnline;

  @NonNull
  public final ConstraintLayout layoutCard;

  private CardContractItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSeeMore,
      @NonNull ConstraintLayout cardRo, @NonNull View divider3, @NonNull TextView labelAddress,
      @NonNull TextView labelContractNumber, @NonNull TextView labelNPropostaOnline,
      @NonNull ConstraintLayout layoutCard) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.cardRo = cardRo;
    this.divider3 = divider3;
    this.labelAddress = labelAddress;
    this.labelContractNumber = labelContractNumber;
    this.labelNPropostaOnline = labelNPropostaOnline;
    this.layoutCard = layoutCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardContractItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // If the label_contract_number lookup fails, for example, the earlier lookups of btn_see_more,
    // divider3 and label_address have already succeeded. id then points at label_contract_number,
    // and the exception reports that ID.
    missingId: {
      id = R.id.btn_see_more;
      Button btnSeeMore = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      // The root layout itself serves as cardRo.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException once btn_see_more is found but before divider3 is
      // searched.
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_contract_number;
      TextView labelContractNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelContractNumber == null) {
        break missingId;
      }

      id = R.id.label_n_proposta_online;
      TextView labelNPropostaOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNPropostaOnline == null) {
        break missingId;
      }

      // layoutCard is a child found by ID, separate from cardRo, which is the root itself.
      id = R.id.layout_card;
      ConstraintLayout layoutCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // rootView_ is passed as both the root and cardRo, so the binding never looks up cardRo by
      // ID.
      return new CardContractItemBinding(rootView_, btnSeeMore, rootView_, divider3, labelAddress,
          labelContractNumber, labelNPropostaOnline, layoutCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
