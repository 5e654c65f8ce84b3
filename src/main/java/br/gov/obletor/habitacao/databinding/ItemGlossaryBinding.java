/*
 * Wraps the item_glossary layout so callers get its root ConstraintLayout and its single text view
 * as typed fields instead of looking them up by id. Either inflate overload inflates the layout
 * and hands the result to bind. bind locates the child, fails with a NullPointerException naming
 * any absent id, and otherwise builds the instance through the private constructor.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemGlossaryBinding {
  private final ConstraintLayout rootView;

  public final TextView txtItemGlossary;

  private ItemGlossaryBinding(ConstraintLayout rootView,
      TextView txtItemGlossary) {
    this.rootView = rootView;
    this.txtItemGlossary = txtItemGlossary;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGlossaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGlossaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. The view is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_glossary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGlossaryBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_item_glossary;
      TextView txtItemGlossary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemGlossary == null) {
        break missingId;
      }

      return new ItemGlossaryBinding((ConstraintLayout) rootView, txtItemGlossary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
