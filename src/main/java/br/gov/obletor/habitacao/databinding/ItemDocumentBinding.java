/*
 * Holds typed references to the views of the item_document layout, whose root is a CardView. Both
 * inflate overloads create the view tree and hand it to bind, and callers with an existing view
 * call bind directly. bind resolves each required child and builds the immutable holder, or throws
 * if any child is absent, so no partly filled object is ever returned.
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
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so
   * changes made through this field apply to the whole card.
   */
  @NonNull
  public final CardView btnItem;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView imgSeta;

  @NonNull
  public final TextView labelDocument;

  private ItemDocumentBinding(@NonNull CardView rootView, @NonNull CardView btnItem,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imgBtn,
      @NonNull ImageView imgSeta, @NonNull TextView labelDocument) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.constraint = constraint;
    this.imgBtn = imgBtn;
    this.imgSeta = imgSeta;
    this.labelDocument = labelDocument;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is left
    // to the explicit addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    CardView btnItem = (CardView) rootView;

    // After a break, id still holds the identifier last tried, which is the missing child. For
    // example, if constraint and img_btn resolve but img_seta does not, the message names
    // img_seta.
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

      id = R.id.label_document;
      TextView labelDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDocument == null) {
        break missingId;
      }

      return new ItemDocumentBinding((CardView) rootView, btnItem, constraint, imgBtn, imgSeta,
          labelDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
