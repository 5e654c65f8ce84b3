/*
 * Binds the layout of the screen holding a contract id label and a step indicator. Its typed
 * fields are an app bar, close icon, contract id label, top layout and a CxStepper. inflate
 * creates the tree, attaches it to a parent only on request, and passes the root to bind. bind
 * resolves the five children in order and throws, naming the missing id, as soon as one is absent.
 * A returned instance has every field set.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;
import br.gov.obletor.habitacao.ui.common.view.cx_stepper.CxStepper;

import androidx.viewbinding.ViewBindings;

public final class ActivityPppactivityBinding {
  /**
   * Root of the tree; bind fills it by casting the given view to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CxAppBar appBar;

  public final ImageView btnClose;

  public final TextView labelContractId;

  public final ConstraintLayout layoutTop;

  /**
   * Typed as the app's CxStepper, so the layout must declare that class under this id or the cast
   * in bind fails.
   */
  public final CxStepper stepper;

  private ActivityPppactivityBinding(ConstraintLayout rootView,
      CxAppBar appBar, ImageView btnClose,
      TextView labelContractId, ConstraintLayout layoutTop,
      CxStepper stepper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.labelContractId = labelContractId;
    this.layoutTop = layoutTop;
    this.stepper = stepper;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ActivityPppactivityBinding inflate(LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityPppactivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, not the parent. The manual
    // addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pppactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPppactivityBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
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
      // Checked last, so when several views are absent a missing stepper is reported only if all
      // the earlier views were found.
      CxStepper stepper = (CxStepper) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      return new ActivityPppactivityBinding((ConstraintLayout) rootView, appBar, btnClose,
          labelContractId, layoutTop, stepper);
    }
    // Only a break leads here, so id is the first lookup that returned null and getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
