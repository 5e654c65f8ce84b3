/*
 * Gives typed access to the views of the activity_liquidation layout: the app bar, contract label,
 * scroll view, step title and subtitle, and stepper. inflate builds the view tree and passes its
 * root to bind. bind finds each child and stores it with the root in one immutable object. A
 * layout that lacks any of these views fails inside bind with a NullPointerException naming that
 * view, not later when the field is first used.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;
import br.gov.obletor.habitacao.ui.common.view.cx_stepper.CxStepper;

import androidx.viewbinding.ViewBindings;

public final class ActivityLiquidationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final TextView labelContractId;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final CxStepper stepper;

  /**
   * Private so that instances come only from bind, which has already proved every argument
   * non-null.
   */
  private ActivityLiquidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CxAppBar appBar, @NonNull TextView labelContractId,
      @NonNull NestedScrollView scrollView, @NonNull TextView stepSubtitle,
      @NonNull TextView stepTitle, @NonNull CxStepper stepper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.labelContractId = labelContractId;
    this.scrollView = scrollView;
    this.stepSubtitle = stepSubtitle;
    this.stepTitle = stepTitle;
    this.stepper = stepper;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiquidationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and no parent can supply layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiquidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The view is added just below, and only on request. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_liquidation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiquidationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Every break lands after this block with id still set to the view that failed. For example,
    // if app_bar and label_contract_id are found but scroll_view is not, id is R.id.scroll_view
    // and the last three lookups never run.
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.label_contract_id;
      TextView labelContractId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelContractId == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step_subtitle;
      TextView stepSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepSubtitle == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.stepper;
      CxStepper stepper = (CxStepper) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout's root element to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityLiquidationBinding((ConstraintLayout) rootView, appBar, labelContractId,
          scrollView, stepSubtitle, stepTitle, stepper);
    }
    // Only a break reaches here, so getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
