/*
 * Wraps a layout whose root ConstraintLayout has no children referenced by ID, so the binding
 * holds only that root. inflate creates the tree and passes it to bind, which checks for null and
 * casts the root before storing it.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

public final class ActivityCancelationRenegotiationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCancelationRenegotiationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelationRenegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelationRenegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancelation_renegotiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelationRenegotiationBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast silently and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivityCancelationRenegotiationBinding((ConstraintLayout) rootView);
  }
}
