/*
 * Gives typed access to the four child views of the stepper-item layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand it to bind, which can also
 * be called on a view inflated elsewhere. bind looks up each child by id and throws a
 * NullPointerException naming the first one missing, so a returned binding never holds a null
 * field.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class CxStepperItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView step;

  @NonNull
  public final ImageView stepCheckedIcon;

  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final TextView stepText;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private CxStepperItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView step,
      @NonNull ImageView stepCheckedIcon, @NonNull LinearLayout stepLayout,
      @NonNull TextView stepText) {
    this.rootView = rootView;
    this.step = step;
    this.stepCheckedIcon = stepCheckedIcon;
    this.stepLayout = stepLayout;
    this.stepText = stepText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CxStepperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CxStepperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from it without adding
    // the view. addView then attaches the view only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cx_stepper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CxStepperItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.step;
      TextView step = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.step_checked_icon;
      ImageView stepCheckedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stepCheckedIcon == null) {
        break missingId;
      }

      id = R.id.step_layout;
      LinearLayout stepLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.step_text;
      TextView stepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type throws ClassCastException only once
      // every child has been found.
      return new CxStepperItemBinding((ConstraintLayout) rootView, step, stepCheckedIcon,
          stepLayout, stepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
