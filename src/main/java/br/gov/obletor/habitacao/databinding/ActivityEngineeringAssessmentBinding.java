/*
 * Binds the activity_engineering_assessment layout, which has no child views to look up, so the
 * binding holds only its root. Both inflate overloads inflate the layout detached, add it to the
 * parent if asked, and pass the root to bind. bind rejects a null root and wraps the root after
 * casting it.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

public final class ActivityEngineeringAssessmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEngineeringAssessmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineeringAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineeringAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is left to addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_engineering_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineeringAssessmentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only guard, and it names the argument
    // in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivityEngineeringAssessmentBinding((ConstraintLayout) rootView);
  }
}
