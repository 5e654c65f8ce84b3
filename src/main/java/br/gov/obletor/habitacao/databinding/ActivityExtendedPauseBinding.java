/*
 * Binds the activity_extended_pause layout, which has six required children: the app bar, a close
 * image, the contract id label, a scroll container, a step title and a stepper. Inflation creates
 * the tree detached, attaches it on request and hands the root to bind. bind finds the children
 * one at a time in field order. At the first missing id it leaves the labelled block and throws
 * with that id's resource name. Only when all six are found does the private constructor run, so
 * every public field is non-null.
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
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;
import br.gov.obletor.habitacao.ui.common.view.cx_stepper.CxStepper;

import androidx.viewbinding.ViewBindings;

public final class ActivityExtendedPauseBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView labelContractId;

  /**
   * A NestedScrollView child of the root, which supports nested scrolling with other nested
   * scrolling views.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView stepTitle;

  /**
   * The CxStepper found under R.id.stepper.
   */
  @NonNull
  public final CxStepper stepper;

  private ActivityExtendedPauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CxAppBar appBar, @NonNull ImageView btnClose, @NonNull TextView labelContractId,
      @NonNull NestedScrollView scrollView, @NonNull TextView stepTitle,
      @NonNull CxStepper stepper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.labelContractId = labelContractId;
    this.scrollView = scrollView;
    this.stepTitle = stepTitle;
    this.stepper = stepper;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtendedPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_* attributes go unused until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtendedPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added once at most, by addView below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_extended_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtendedPauseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The six checks run in a fixed order; if, for example, both the step title and the stepper
    // are missing, only R.id.step_title is reported.
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.label_contract_id;
      TextView labelContractId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelContractId == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // A view with this id that is not a NestedScrollView throws ClassCastException here instead
      // of the missing-view error.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The lookup searches the root's descendants, so the stepper may sit at any depth below the
      // root.
      id = R.id.stepper;
      CxStepper stepper = (CxStepper) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast is the last thing that can fail.
      return new ActivityExtendedPauseBinding((ConstraintLayout) rootView, appBar, btnClose,
          labelContractId, scrollView, stepTitle, stepper);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
