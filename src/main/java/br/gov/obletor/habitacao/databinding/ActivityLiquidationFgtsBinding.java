/*
 * Binds the activity_liquidation_fgts layout to typed fields: the app bar, close image, contract
 * label, top container and stepper. Callers either call inflate, which inflates that layout and
 * forwards the root to bind, or call bind directly on a tree inflated elsewhere. bind looks the
 * views up in a fixed order and builds the immutable holder only when all of them exist. Otherwise
 * it throws a NullPointerException naming the first view it could not find.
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

public final class ActivityLiquidationFgtsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView labelContractId;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final CxStepper stepper;

  /**
   * Only bind calls this constructor, so every stored field has already passed its null check.
   */
  private ActivityLiquidationFgtsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityLiquidationFgtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiquidationFgtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build the root's layout params, and attachment is left
    // to the explicit addView below. A null parent combined with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_liquidation_fgts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiquidationFgtsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookup order decides which view is named when several are missing. If both btn_close and
    // stepper are absent, the loop breaks at btn_close and the message names that view alone.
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

      // All five children were found. The cast fails with ClassCastException if the root element
      // is not a ConstraintLayout.
      return new ActivityLiquidationFgtsBinding((ConstraintLayout) rootView, appBar, btnClose,
          labelContractId, layoutTop, stepper);
    }
    // id still holds the lookup that broke out of the block, and getResourceName gives its
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
