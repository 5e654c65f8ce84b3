/*
 * Wraps the item_help layout, exposing its root ConstraintLayout, a title, a subtitle, an icon, an
 * inner layout and an included divider as its own binding object. The inflate overloads inflate
 * item_help and pass the view to bind. bind looks up each child in a fixed order and stops at the
 * first one that is absent, raising a NullPointerException with that id's resource name.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemHelpBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object for the included divider view, not the view itself; bind creates it
   * before the remaining children are looked up.
   */
  public final DivisorBiometriaBinding divider;

  public final TextView helpSubtitle;

  public final TextView helpTitle;

  public final ImageView icon;

  public final ConstraintLayout layout;

  private ItemHelpBinding(ConstraintLayout rootView, DivisorBiometriaBinding divider,
      TextView helpSubtitle, TextView helpTitle, ImageView icon,
      ConstraintLayout layout) {
    this.rootView = rootView;
    this.divider = divider;
    this.helpSubtitle = helpSubtitle;
    this.helpTitle = helpTitle;
    this.icon = icon;
    this.layout = layout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHelpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout parameters. Adding
    // happens below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHelpBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DivisorBiometriaBinding binding_divider = DivisorBiometriaBinding.bind(divider);

      id = R.id.help_subtitle;
      TextView helpSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpSubtitle == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException here rather than the missing-view error.
      return new ItemHelpBinding((ConstraintLayout) rootView, binding_divider, helpSubtitle,
          helpTitle, icon, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
