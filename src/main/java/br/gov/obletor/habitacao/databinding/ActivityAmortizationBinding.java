/*
 * Holds typed references to the views of the amortization screen layout and builds them from an
 * inflated tree. inflate turns the layout resource into views and passes the root to bind. bind
 * looks up the app bar, contract label, scroll view, step title, step subtitle and stepper in a
 * fixed order. It returns an instance only when all six are found; otherwise it throws a
 * NullPointerException naming the first missing resource.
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

public final class ActivityAmortizationBinding {
  /**
   * Private and reached only through getRoot, which callers use to set the whole tree as content.
   */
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

  private ActivityAmortizationBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAmortizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmortizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater derive layout params from
    // it without adding the view. The add happens below only on request, and a true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_amortization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmortizationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its ID.
    int id;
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

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here rather than the missing-ID error.
      return new ActivityAmortizationBinding((ConstraintLayout) rootView, appBar, labelContractId,
          scrollView, stepSubtitle, stepTitle, stepper);
    }
    // Reached only through a break, so id still holds the ID that failed. If label_contract_id and
    // stepper are both absent, label_contract_id is named because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
