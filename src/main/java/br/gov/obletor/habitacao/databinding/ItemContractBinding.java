/*
 * Inflates item_contract and gathers its CardView root, two ImageViews and two TextViews for the
 * address and contract ID into a holder with final fields. Each inflate overload ends in bind,
 * which finds cardIconMain, cardImgArrow, label_address and label_contract_id in that order and
 * throws a NullPointerException naming the first missing one.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemContractBinding {
  private final CardView rootView;

  public final ImageView cardIconMain;

  public final ImageView cardImgArrow;

  public final TextView labelAddress;

  public final TextView labelContractId;

  private ItemContractBinding(CardView rootView, ImageView cardIconMain,
      ImageView cardImgArrow, TextView labelAddress,
      TextView labelContractId) {
    this.rootView = rootView;
    this.cardIconMain = cardIconMain;
    this.cardImgArrow = cardImgArrow;
    this.labelAddress = labelAddress;
    this.labelContractId = labelContractId;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemContractBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemContractBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the card itself, then attaches it only when
    // asked; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContractBinding bind(View rootView) {
    int id;
    // id records the ID being searched; a break leaves it on the failed one, so if only
    // label_address is missing the message names label_address and label_contract_id is never
    // looked up.
    missingId: {
      id = R.id.cardIconMain;
      ImageView cardIconMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIconMain == null) {
        break missingId;
      }

      id = R.id.cardImgArrow;
      ImageView cardImgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImgArrow == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_contract_id;
      TextView labelContractId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelContractId == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four children are found; any other root type
      // throws a ClassCastException.
      return new ItemContractBinding((CardView) rootView, cardIconMain, cardImgArrow, labelAddress,
          labelContractId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
