/*
 * Wraps the item_insurer_coverage layout, whose ConstraintLayout root holds one required TextView,
 * txt_coverage. inflate builds the layout without attaching, adds it to the parent only when
 * asked, and hands the root to bind, which finds the TextView among the root's descendants.
 */
package br.gov.obletor.habitacao.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

public final class ItemInsurerCoverageBinding {
  private final ConstraintLayout rootView;
  public final TextView txtCoverage;

  private ItemInsurerCoverageBinding(ConstraintLayout rootView, TextView txtCoverage) {
    this.rootView = rootView;
    this.txtCoverage = txtCoverage;
  }

  public ConstraintLayout getRootView() {
    return this.rootView;
  }

  public View getRoot() {
    return this.rootView;
  }

  public static ItemInsurerCoverageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInsurerCoverageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insurer_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming txt_coverage when the view is not a ViewGroup or lacks
   * that ID; the root is cast to ConstraintLayout only after the lookup succeeds.
   */
  public static ItemInsurerCoverageBinding bind(View rootView) {
    int id = R.id.txt_coverage;
    TextView txtCoverage = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txtCoverage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ItemInsurerCoverageBinding((ConstraintLayout) rootView, txtCoverage);
  }
}
