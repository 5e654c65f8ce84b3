/*
 * Wraps the cx_stepper layout, holding four divider views and five step views, each step wrapped
 * in its own CxStepperItemBinding. inflate builds the tree and passes it to bind. bind finds the
 * dividers first and then each step in turn, building a nested binding from a step view
 * immediately after locating it. An absent id ends the search with a NullPointerException naming
 * that id, and a returned instance has all nine fields set.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding to a layout xml.
 */
public final class CxStepperBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View references, so no type is imposed on the divider widgets beyond being present.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Nested bindings rather than raw views; callers reach a step's children through these objects,
   * and the step view itself is whatever that binding exposes.
   */
  @NonNull
  public final CxStepperItemBinding step1;

  @NonNull
  public final CxStepperItemBinding step2;

  @NonNull
  public final CxStepperItemBinding step3;

  @NonNull
  public final CxStepperItemBinding step4;

  @NonNull
  public final CxStepperItemBinding step5;

  /**
   * Receives the nested bindings rather than the step views, so the raw step views are held only
   * through them.
   */
  private CxStepperBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull CxStepperItemBinding step1, @NonNull CxStepperItemBinding step2,
      @NonNull CxStepperItemBinding step3, @NonNull CxStepperItemBinding step4,
      @NonNull CxStepperItemBinding step5) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CxStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CxStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment waits for the addView below, where parent
    // must be non-null.
    View root = inflater.inflate(R.layout.cx_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CxStepperBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: if dividers are all present but step_3 is absent, the
    // break happens at the seventh lookup with id set to step_3, and step_4 and step_5 are never
    // searched.
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.step_1;
      View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }
      // Each step's nested binding is built before the next step is looked up, so anything thrown
      // by CxStepperItemBinding.bind leaves bind at once, outside the missing-id path that builds
      // the message.
      CxStepperItemBinding binding_step1 = CxStepperItemBinding.bind(step1);

      id = R.id.step_2;
      View step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }
      CxStepperItemBinding binding_step2 = CxStepperItemBinding.bind(step2);

      id = R.id.step_3;
      View step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }
      CxStepperItemBinding binding_step3 = CxStepperItemBinding.bind(step3);

      id = R.id.step_4;
      View step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }
      CxStepperItemBinding binding_step4 = CxStepperItemBinding.bind(step4);

      id = R.id.step_5;
      View step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }
      CxStepperItemBinding binding_step5 = CxStepperItemBinding.bind(step5);

      // The root must be a ConstraintLayout, or this cast throws after every child and nested
      // binding was already built.
      return new CxStepperBinding((ConstraintLayout) rootView, divider1, divider2, divider3,
          divider4, binding_step1, binding_step2, binding_step3, binding_step4, binding_step5);
    }
    // Converts the integer id back to its resource name so the message shows which child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
