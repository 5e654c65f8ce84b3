/*
 * Binds the fragment_contruction_2 layout, whose ConstraintLayout root holds one required
 * ProgressBar under R.id.circularProgressbar, to a typed field. inflate creates the layout and
 * hands its root to bind, which looks up the bar and builds the binding, or throws when the bar is
 * absent.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentContruction2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar circularProgressbar;

  private FragmentContruction2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circularProgressbar) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContruction2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContruction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contruction_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContruction2Binding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, because this cast throws ClassCastException for any
      // other root type.
      return new FragmentContruction2Binding((ConstraintLayout) rootView, circularProgressbar);
    }
    // Reached only through the break, with id holding R.id.circularProgressbar, the one ID this
    // method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
