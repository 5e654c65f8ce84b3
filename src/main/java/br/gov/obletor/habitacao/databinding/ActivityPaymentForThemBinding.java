/*
 * Binds the layout of the screen for paying on someone else's behalf to typed fields for the app
 * bar, close icon, contract number label and top layout. inflate creates the tree without
 * attaching it, optionally adds it to a parent, then calls bind. bind resolves each child in a
 * fixed order and either returns a complete instance or throws. No field of a returned instance is
 * null.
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

import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentForThemBinding {
  /**
   * Root of the tree, exposed through getRoot and getRootLayout; bind casts the passed view to
   * ConstraintLayout to fill it.
   */
  private final ConstraintLayout rootView;

  public final CxAppBar appBar;

  public final ImageView btnClose;

  public final TextView labelContractNumber;

  public final ConstraintLayout layoutTop;

  private ActivityPaymentForThemBinding(ConstraintLayout rootView,
      CxAppBar appBar, ImageView btnClose,
      TextView labelContractNumber, ConstraintLayout layoutTop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.labelContractNumber = labelContractNumber;
    this.layoutTop = layoutTop;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ActivityPaymentForThemBinding inflate(LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentForThemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the returned view is the layout root that bind expects; addView
    // then attaches it only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_payment_for_them, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentForThemBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // The cast means an id reused on a view that is not an ImageView raises ClassCastException
      // rather than the missing-view error.
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.label_contract_number;
      TextView labelContractNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelContractNumber == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      return new ActivityPaymentForThemBinding((ConstraintLayout) rootView, appBar, btnClose,
          labelContractNumber, layoutTop);
    }
    // Only breaks arrive here, with id set to the lookup that returned null. getResourceName turns
    // it into a readable name such as the full name of btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
