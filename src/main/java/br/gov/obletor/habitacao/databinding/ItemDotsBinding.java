/*
 * Wraps the item_dots layout, a ConstraintLayout root that holds one required ImageView. Inflating
 * and binding an existing view both end in bind, which throws a NullPointerException naming
 * dots_item when that child is absent.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotsItem;

  private ItemDotsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dotsItem) {
    this.rootView = rootView;
    this.dotsItem = dotsItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take that parent's layout
    // parameters. Attachment, if asked for, happens through addView and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDotsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.dots_item;
      ImageView dotsItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dotsItem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a view with another root type fails
      // with a ClassCastException even when dots_item exists.
      return new ItemDotsBinding((ConstraintLayout) rootView, dotsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
