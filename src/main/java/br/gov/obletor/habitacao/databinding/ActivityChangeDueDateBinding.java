/*
 * Gives typed access to the change-due-date layout, which exposes only its root ConstraintLayout.
 * Both inflate overloads lead to bind, where a null root raises a NullPointerException and a root
 * of another type fails the cast.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

public final class ActivityChangeDueDateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityChangeDueDateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_due_date, parent, false);
    // A true flag adds the detached root to parent by hand, so parent must be non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeDueDateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root is captured and no children are looked up, so this never fails for a missing
    // child ID.
    return new ActivityChangeDueDateBinding((ConstraintLayout) rootView);
  }
}
