/*
 * Inflates the item_buyer_pendent layout and gathers its card root and five child views into one
 * holder with final fields. Both inflate overloads end in bind, which can also wrap an already
 * inflated view. bind casts the root first, then looks up each child by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find.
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

public final class ItemBuyerPendentBinding {
  private final CardView rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments.
   */
  public final CardView btnItem;

  public final ConstraintLayout constraint;

  public final ImageView imgBtn;

  public final ImageView imgSeta;

  public final TextView labelBuyer;

  public final TextView labelStatusPendent;

  private ItemBuyerPendentBinding(CardView rootView, CardView btnItem,
      ConstraintLayout constraint, ImageView imgBtn, ImageView imgSeta,
      TextView labelBuyer, TextView labelStatusPendent) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.constraint = constraint;
    this.imgBtn = imgBtn;
    this.imgSeta = imgSeta;
    this.labelBuyer = labelBuyer;
    this.labelStatusPendent = labelStatusPendent;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemBuyerPendentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBuyerPendentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so inflate returns the layout root
    // rather than the parent; with attachToParent true and a null parent, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_buyer_pendent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBuyerPendentBinding bind(View rootView) {
    // The root card is also the clickable item.
    CardView btnItem = (CardView) rootView;
    // id tracks the lookup in progress so the code after the block can name the first child not
    // found; if constraint and img_btn exist but img_seta does not, the exception names img_seta
    // and later IDs are never checked.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.img_seta;
      ImageView imgSeta = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSeta == null) {
        break missingId;
      }

      id = R.id.label_buyer;
      TextView labelBuyer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelBuyer == null) {
        break missingId;
      }

      id = R.id.label_status_pendent;
      TextView labelStatusPendent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelStatusPendent == null) {
        break missingId;
      }

      return new ItemBuyerPendentBinding(btnItem, btnItem, constraint, imgBtn, imgSeta,
          labelBuyer, labelStatusPendent);
    }
    // Reached only through a break, since a complete lookup returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
