/*
 * Binds the property screen layout to typed fields: app bar, close icon, proposal name and number
 * label, top layout and a CxStepper. The inflate overloads build the view tree, attach it to a
 * parent only when asked, and hand the root to bind. bind looks up each child in a fixed order and
 * returns an instance only when all are present. Otherwise it throws with the name of the first
 * missing id.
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

public final class ActivityPropertyBinding {
  /**
   * The root layout; bind obtains it by casting the passed view, so a root of another type gives
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final CxAppBar appBar;

  public final ImageView btnClose;

  public final TextView labelProposalNameNumber;

  public final ConstraintLayout layoutTop;

  /**
   * The custom step widget; a different view type declared under this id breaks the cast in bind.
   */
  public final CxStepper stepper;

  private ActivityPropertyBinding(ConstraintLayout rootView,
      CxAppBar appBar, ImageView btnClose,
      TextView labelProposalNameNumber, ConstraintLayout layoutTop,
      CxStepper stepper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.labelProposalNameNumber = labelProposalNameNumber;
    this.layoutTop = layoutTop;
    this.stepper = stepper;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ActivityPropertyBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  public static ActivityPropertyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root that bind needs. addView
    // then attaches it on request and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPropertyBinding bind(View rootView) {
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

      id = R.id.label_proposal_name_number;
      // A TextView cast; a view of another type under this id fails with ClassCastException, not
      // the missing-view error.
      TextView labelProposalNameNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelProposalNameNumber == null) {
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

      return new ActivityPropertyBinding((ConstraintLayout) rootView, appBar, btnClose,
          labelProposalNameNumber, layoutTop, stepper);
    }
    // Only breaks get here, so id holds the first null lookup in order. For example, if btn_close
    // is absent, it is reported even when the later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
