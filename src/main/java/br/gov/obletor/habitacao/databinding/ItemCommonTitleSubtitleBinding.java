/*
 * Inflates item_common_title_subtitle and holds its ConstraintLayout root plus an icon, a title, a
 * subtitle and an inner ConstraintLayout named layout. Both inflate overloads end in bind, which
 * searches for icon, item_subtitle, item_title and layout in that order and stops at the first not
 * found with a NullPointerException naming its resource.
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

public final class ItemCommonTitleSubtitleBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView itemSubtitle;

  public final TextView itemTitle;

  /**
   * Separate field from rootView; bind fills it from the lookup of R.id.layout, not from the root.
   */
  public final ConstraintLayout layout;

  private ItemCommonTitleSubtitleBinding(ConstraintLayout rootView, ImageView icon,
      TextView itemSubtitle, TextView itemTitle,
      ConstraintLayout layout) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.layout = layout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCommonTitleSubtitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommonTitleSubtitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its root, then added to parent only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_title_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommonTitleSubtitleBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed, so if
    // item_title is absent the message names item_title and layout is never looked up.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new ItemCommonTitleSubtitleBinding((ConstraintLayout) rootView, icon, itemSubtitle,
          itemTitle, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
