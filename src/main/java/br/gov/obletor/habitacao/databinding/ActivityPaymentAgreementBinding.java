/*
 * Keeps typed references to the views of the payment agreement screen layout, so callers do not
 * repeat id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the app bar, the contract number label and the top layout beneath that root, and stops
 * with an exception naming the first one that is absent.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentAgreementBinding {
  /**
   * The same object is returned by getRoot and getRootLayout; bind casts the root to
   * ConstraintLayout, so a root of another type raises ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final CxAppBar appBar;

  public final TextView labelContractNumber;

  public final ConstraintLayout layoutTop;

  private ActivityPaymentAgreementBinding(ConstraintLayout rootView,
      CxAppBar appBar, TextView labelContractNumber,
      ConstraintLayout layoutTop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.labelContractNumber = labelContractNumber;
    this.layoutTop = layoutTop;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ActivityPaymentAgreementBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentAgreementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes attach false and adds the root by hand afterwards, so bind receives the layout root
    // rather than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentAgreementBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      return new ActivityPaymentAgreementBinding((ConstraintLayout) rootView, appBar,
          labelContractNumber, layoutTop);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. For
    // example, if both label_contract_number and layout_top are absent, only label_contract_number
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
