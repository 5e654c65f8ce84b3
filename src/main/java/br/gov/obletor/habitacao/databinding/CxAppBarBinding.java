/*
 * Wraps the cx_app_bar layout in an object holding typed references to its start icon, end icon
 * and title text. inflate creates the tree and delegates to bind, which resolves the three
 * children by id, end icon first, and throws naming the first one it cannot find. getRoot returns
 * the ConstraintLayout for display.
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
public final class CxAppBarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appBarEndIcon;

  @NonNull
  public final ImageView appBarStartIcon;

  @NonNull
  public final TextView appBarTitle;

  private CxAppBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appBarEndIcon,
      @NonNull ImageView appBarStartIcon, @NonNull TextView appBarTitle) {
    this.rootView = rootView;
    this.appBarEndIcon = appBarEndIcon;
    this.appBarStartIcon = appBarStartIcon;
    this.appBarTitle = appBarTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CxAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CxAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the root get suitable layout params; false defers attachment to the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cx_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CxAppBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go end icon, start icon, then title, so an absent app_bar_end_icon is reported first
    // even when others are also missing.
    missingId: {
      id = R.id.app_bar_end_icon;
      ImageView appBarEndIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appBarEndIcon == null) {
        break missingId;
      }

      id = R.id.app_bar_start_icon;
      ImageView appBarStartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appBarStartIcon == null) {
        break missingId;
      }

      id = R.id.app_bar_title;
      TextView appBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new CxAppBarBinding((ConstraintLayout) rootView, appBarEndIcon, appBarStartIcon,
          appBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
