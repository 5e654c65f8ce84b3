/*
 * Binds the services screen layout, whose only typed child is the app bar. inflate creates the
 * tree, attaches it to a parent only on request, and calls bind. bind checks for the app bar and
 * either wraps the root or throws.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityServicesBinding {
  /**
   * Root of the tree; bind fills it by casting the passed view to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CxAppBar appBar;

  private ActivityServicesBinding(ConstraintLayout rootView, CxAppBar appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ActivityServicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityServicesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the layout root, then adds it to parent only on
    // request; a null parent then fails.
    View root = inflater.inflate(R.layout.activity_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityServicesBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      return new ActivityServicesBinding((ConstraintLayout) rootView, appBar);
    }
    // There is only one lookup, so this path always reports app_bar as the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
