/*
 * Binds the activity_debit layout: the app bar, a close image, the contract id label and a nested
 * top container, along with the root. inflate builds the view tree detached, attaches it only on
 * request and passes the root to bind. bind looks up the four children in field order and stops at
 * the first one missing, naming it in the exception. When all four are found, it fills an
 * immutable binding through the private constructor.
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

import androidx.viewbinding.ViewBindings;

public final class ActivityDebitBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView labelContractId;

  /**
   * A second ConstraintLayout inside the root, separate from the root the binding itself wraps.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  private ActivityDebitBinding(@NonNull ConstraintLayout rootView, @NonNull CxAppBar appBar,
      @NonNull ImageView btnClose, @NonNull TextView labelContractId,
      @NonNull ConstraintLayout layoutTop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.labelContractId = labelContractId;
    this.layoutTop = layoutTop;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root, for example
    // with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the addView below is the only place the root is added;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The check order is app bar, close button, label, top layout; if, say, both the label and the
    // top layout are missing, only R.id.label_contract_id is reported.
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
      // This lookup searches the root's descendants, so it cannot match the root even though both
      // are ConstraintLayouts.
      ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root is cast separately from layoutTop, and a root of another type fails with
      // ClassCastException.
      return new ActivityDebitBinding((ConstraintLayout) rootView, appBar, btnClose,
          labelContractId, layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
