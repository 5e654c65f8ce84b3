/*
 * Wraps the cx_card layout in an object holding its title and description texts, icon image and
 * three views named paddingControllView. inflate builds the tree and passes it to bind, which
 * finds all six children by id in order. Every child must be present or bind throws naming the
 * first missing id, so a returned instance always has non-null fields. getRoot returns the
 * ConstraintLayout to place on screen.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding to a layout xml.
 */
public final class CxCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so bind stores it without a cast and any widget type carrying this id
   * satisfies it.
   */
  @NonNull
  public final View paddingControllView;

  @NonNull
  public final View paddingControllView2;

  @NonNull
  public final View paddingControllView3;

  @NonNull
  public final TextView title;

  private CxCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull View paddingControllView,
      @NonNull View paddingControllView2, @NonNull View paddingControllView3,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.paddingControllView = paddingControllView;
    this.paddingControllView2 = paddingControllView2;
    this.paddingControllView3 = paddingControllView3;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CxCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CxCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params; attachment is left to the addView below, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.cx_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CxCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: with description present but padding_controll_view_2
    // absent, the break comes at the fourth lookup and the message names padding_controll_view_2.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.padding_controll_view;
      // No cast here, so only absence fails, never a wrong view type.
      View paddingControllView = ViewBindings.findChildViewById(rootView, id);
      if (paddingControllView == null) {
        break missingId;
      }

      id = R.id.padding_controll_view_2;
      View paddingControllView2 = ViewBindings.findChildViewById(rootView, id);
      if (paddingControllView2 == null) {
        break missingId;
      }

      id = R.id.padding_controll_view_3;
      View paddingControllView3 = ViewBindings.findChildViewById(rootView, id);
      if (paddingControllView3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or the cast throws ClassCastException after all children
      // were found.
      return new CxCardBinding((ConstraintLayout) rootView, description, icon, paddingControllView,
          paddingControllView2, paddingControllView3, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
