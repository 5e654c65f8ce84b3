/*
 * Holds typed references to the views of the FGTS amortization layout: an app bar, a close icon, a
 * contract-id label, a top container and a stepper, all under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind resolves the five children in order and builds an instance
 * only when every one is present; otherwise a NullPointerException names the first ID not found.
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

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;
import br.gov.obletor.habitacao.ui.common.view.cx_stepper.CxStepper;

import androidx.viewbinding.ViewBindings;

public final class ActivityAmortizationFgtsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView labelContractId;

  /**
   * A nested ConstraintLayout found by ID beneath the root, distinct from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final CxStepper stepper;

  private ActivityAmortizationFgtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CxAppBar appBar, @NonNull ImageView btnClose, @NonNull TextView labelContractId,
      @NonNull ConstraintLayout layoutTop, @NonNull CxStepper stepper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.labelContractId = labelContractId;
    this.layoutTop = layoutTop;
    this.stepper = stepper;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmortizationFgtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmortizationFgtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_amortization_fgts, parent, false);
    // Attaching here rather than through the inflater matters. With attachToRoot true the inflater
    // would return the parent, not the layout root that bind casts and searches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmortizationFgtsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its ID.
    int id;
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

      id = R.id.layout_top;
      ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.stepper;
      CxStepper stepper = (CxStepper) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      return new ActivityAmortizationFgtsBinding((ConstraintLayout) rootView, appBar, btnClose,
          labelContractId, layoutTop, stepper);
    }
    // Each lookup sets id before searching, so id is the ID that failed. With btn_close and
    // stepper both absent, btn_close is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
