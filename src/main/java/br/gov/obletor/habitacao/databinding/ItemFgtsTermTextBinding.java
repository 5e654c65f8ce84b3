/*
 * Wraps the item_fgts_term_text layout, a ConstraintLayout root with one required term_text
 * TextView. Both inflate overloads finish in bind, which returns the holder or throws a
 * NullPointerException naming term_text.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFgtsTermTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView termText;

  private ItemFgtsTermTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView termText) {
    this.rootView = rootView;
    this.termText = termText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFgtsTermTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root keeps no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFgtsTermTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fgts_term_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFgtsTermTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.term_text;
      TextView termText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      // The root is cast only here, after term_text has been found, so a root of another type
      // throws ClassCastException at this line instead of the missing-view exception.
      return new ItemFgtsTermTextBinding((ConstraintLayout) rootView, termText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
