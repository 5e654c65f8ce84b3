/*
 * Wraps the item_select_cca_agency layout so callers reach its seven child views through typed
 * final fields instead of repeated lookups. Both inflate overloads inflate the layout and end in
 * bind, and callers holding an already inflated view can call bind directly. bind resolves each
 * child id in a fixed order and builds the object only once every one is found. The first id that
 * fails stops the search and is reported by resource name in a NullPointerException. The root must
 * be a ConstraintLayout, because bind casts it.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSelectCcaAgencyBinding {
  /**
   * Private and reachable only through getRoot; it is the same view instance that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btn;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView imgSeta;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private ItemSelectCcaAgencyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btn,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imgBtn, @NonNull ImageView imgSeta,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.constraint = constraint;
    this.imgBtn = imgBtn;
    this.imgSeta = imgSeta;
    this.relativeLayout = relativeLayout;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCcaAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCcaAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_cca_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCcaAgencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break out of this block skips the constructor and lands on the error path with id still
    // holding the failed lookup; if btn and constraint are found but img_btn is not, id equals
    // R.id.img_btn and the message names that view.
    missingId: {
      id = R.id.btn;
      // A view with this id that is not a CardView fails the cast with ClassCastException instead
      // of reaching the missing-view path.
      CardView btn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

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

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout, even after
      // every child was found.
      return new ItemSelectCcaAgencyBinding((ConstraintLayout) rootView, btn, constraint, imgBtn,
          imgSeta, relativeLayout, txtDescription, txtTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, which is easier
    // to read in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
