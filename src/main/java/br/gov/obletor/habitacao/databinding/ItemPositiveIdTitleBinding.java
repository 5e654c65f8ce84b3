/*
 * Wraps the item_positive_id_title layout, whose one required child is a TextView. Either inflate
 * overload creates the view tree and delegates to bind, and bind builds the binding only after
 * that TextView is found.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPositiveIdTitleBinding {
  /**
   * Root of the layout; it is private and can only be reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView item1TxtViewHolderPositiveId;

  private ItemPositiveIdTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView item1TxtViewHolderPositiveId) {
    this.rootView = rootView;
    this.item1TxtViewHolderPositiveId = item1TxtViewHolderPositiveId;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositiveIdTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositiveIdTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root for bind; with attachToParent
    // true the root is added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.item_positive_id_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositiveIdTitleBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, fails with its resource name.
    int id;
    // With a single lookup, any failure reports R.id.item_1_txt_view_holder_positive_id.
    missingId: {
      id = R.id.item_1_txt_view_holder_positive_id;
      // The assignment casts to TextView, so a view with this id of another class throws
      // ClassCastException.
      TextView item1TxtViewHolderPositiveId = ViewBindings.findChildViewById(rootView, id);
      if (item1TxtViewHolderPositiveId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemPositiveIdTitleBinding((ConstraintLayout) rootView,
          item1TxtViewHolderPositiveId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
