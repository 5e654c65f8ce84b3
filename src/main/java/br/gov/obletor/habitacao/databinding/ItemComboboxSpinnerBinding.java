/*
 * Inflates item_combobox_spinner, whose root is itself a TextView, and wraps that view as both the
 * root and text1. bind has no child lookups; it rejects a null view with a NullPointerException
 * and casts the view directly.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.gov.obletor.habitacao.R;

public final class ItemComboboxSpinnerBinding {
  private final TextView rootView;

  public final TextView text1;

  private ItemComboboxSpinnerBinding(TextView rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static ItemComboboxSpinnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemComboboxSpinnerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_combobox_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemComboboxSpinnerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same object; a view that is not a TextView throws a
    // ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new ItemComboboxSpinnerBinding((TextView) rootView, text1);
  }
}
