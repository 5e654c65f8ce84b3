/*
 * Binds item_term and exposes its single TextView, txt_item_term, as a final field. inflate
 * inflates the layout detached, optionally adds it to the parent, and calls bind, which throws a
 * NullPointerException naming txt_item_term when it cannot be found.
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

public final class ItemTermBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtItemTerm;

  private ItemTermBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtItemTerm) {
    this.rootView = rootView;
    this.txtItemTerm = txtItemTerm;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Only one lookup, so the error path is reached only for a missing txt_item_term and always
    // names it.
    missingId: {
      id = R.id.txt_item_term;
      TextView txtItemTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemTerm == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemTermBinding((ConstraintLayout) rootView, txtItemTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
