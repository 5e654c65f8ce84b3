/*
 * Wraps the item_positive_id_button layout, whose only required child is a Material Chip. Both
 * inflate overloads create the view tree and pass its root to bind, and bind constructs the
 * binding only when that Chip is found.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBindings;

public final class ItemPositiveIdButtonBinding {
  /**
   * Root of the layout; it is private and can only be reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip item2BtnViewHolderPositiveId;

  private ItemPositiveIdButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip item2BtnViewHolderPositiveId) {
    this.rootView = rootView;
    this.item2BtnViewHolderPositiveId = item2BtnViewHolderPositiveId;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositiveIdButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositiveIdButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root for bind; when attachToParent
    // is true, parent is attached to by hand and must be non-null.
    View root = inflater.inflate(R.layout.item_positive_id_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositiveIdButtonBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, fails with its resource name.
    int id;
    // There is only one lookup, so any failure reports R.id.item_2_btn_view_holder_positive_id.
    missingId: {
      id = R.id.item_2_btn_view_holder_positive_id;
      // The assignment casts to Chip, so a view with this id of another class throws
      // ClassCastException.
      Chip item2BtnViewHolderPositiveId = ViewBindings.findChildViewById(rootView, id);
      if (item2BtnViewHolderPositiveId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemPositiveIdButtonBinding((ConstraintLayout) rootView,
          item2BtnViewHolderPositiveId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
