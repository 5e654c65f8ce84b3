/*
 * Wraps the item_positive_id_input layout, whose single required child is a DSTextInput. The
 * inflate overloads build the tree from the layout resource and hand the root to bind. bind
 * returns a binding only when that child is present, and otherwise throws with its resource name.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

public final class ItemPositiveIdInputBinding {
  /**
   * Root of the layout; it is private and can only be reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DSTextInput item3InptViewHolderPositiveId;

  private ItemPositiveIdInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull DSTextInput item3InptViewHolderPositiveId) {
    this.rootView = rootView;
    this.item3InptViewHolderPositiveId = item3InptViewHolderPositiveId;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositiveIdInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositiveIdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than parent, which bind needs;
    // parent must be non-null when attachToParent is true because it is attached by hand.
    View root = inflater.inflate(R.layout.item_positive_id_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositiveIdInputBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, fails with its resource name.
    int id;
    // With a single lookup, any failure reports R.id.item_3_inpt_view_holder_positive_id.
    missingId: {
      id = R.id.item_3_inpt_view_holder_positive_id;
      // The assignment casts to DSTextInput, so a view with this id of another class throws
      // ClassCastException.
      DSTextInput item3InptViewHolderPositiveId = ViewBindings.findChildViewById(rootView, id);
      if (item3InptViewHolderPositiveId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemPositiveIdInputBinding((ConstraintLayout) rootView,
          item3InptViewHolderPositiveId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
