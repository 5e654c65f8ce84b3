/*
 * Binds the renegotiation screen layout, whose only typed child is the app bar. inflate builds the
 * tree and passes the root to bind. bind returns an instance only if the app bar is found beneath
 * that root.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityRenegotiationBinding {
  /**
   * Root of the tree; bind fills it by casting the given view to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CxAppBar appBar;

  private ActivityRenegotiationBinding(ConstraintLayout rootView,
      CxAppBar appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ActivityRenegotiationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRenegotiationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned. It is added to parent only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_renegotiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRenegotiationBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      return new ActivityRenegotiationBinding((ConstraintLayout) rootView, appBar);
    }
    // With a single lookup, reaching here always means app_bar was not found; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
