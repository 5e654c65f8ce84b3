/*
 * Wraps the item_insurer_image layout, an ImageView and a RecyclerView under a ConstraintLayout
 * root. Creation runs inflate, an optional addView on the parent, then bind. bind builds the
 * binding only when img_insurer and rv_item_coverage_signal are both found.
 */
package br.gov.obletor.habitacao.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

public final class ItemInsurerImageBinding {
  private final ConstraintLayout rootView;
  public final ImageView imgInsurer;
  /**
   * Only the view is bound here; bind sets neither adapter nor layout manager, so the caller has
   * to attach both before the list shows anything.
   */
  public final RecyclerView rvItemCoverageSignal;

  private ItemInsurerImageBinding(ConstraintLayout rootView, ImageView imgInsurer,
      RecyclerView rvItemCoverageSignal) {
    this.rootView = rootView;
    this.imgInsurer = imgInsurer;
    this.rvItemCoverageSignal = rvItemCoverageSignal;
  }

  public ConstraintLayout getRootView() {
    return this.rootView;
  }

  public View getRoot() {
    return this.rootView;
  }

  public static ItemInsurerImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInsurerImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insurer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInsurerImageBinding bind(View rootView) {
    int id = R.id.img_insurer;
    ImageView imgInsurer = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imgInsurer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // img_insurer is checked first, so when both IDs are missing the exception names img_insurer.
    id = R.id.rv_item_coverage_signal;
    RecyclerView rvItemCoverageSignal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (rvItemCoverageSignal == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast runs last, so a root of another class throws ClassCastException only after
    // both children were found.
    return new ItemInsurerImageBinding((ConstraintLayout) rootView, imgInsurer,
        rvItemCoverageSignal);
  }
}
