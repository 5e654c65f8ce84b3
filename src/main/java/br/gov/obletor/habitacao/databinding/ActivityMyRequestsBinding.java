/*
 * Gives typed access to the views of the activity_my_requests layout: the app bar, close image,
 * contract label and top container. inflate creates the view tree and defers to bind. bind
 * resolves the four children in order and wraps them with the root in an immutable holder. If any
 * child is missing, bind throws a NullPointerException carrying that child's resource name.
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

public final class ActivityMyRequestsBinding {
  /**
   * Private and returned unchanged by getRoot. Callers attach or display the tree through it, not
   * through the individual fields.
   */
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

  /**
   * Reached only from bind, after all four lookups have returned non-null.
   */
  private ActivityMyRequestsBinding(@NonNull ConstraintLayout rootView, @NonNull CxAppBar appBar,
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
  public static ActivityMyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached build: the root has no parent to derive layout params from, and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false yields correct layout params without
    // attaching. addView below does the attaching, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_my_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRequestsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // With four lookups, the first absent one wins. If label_contract_id is missing, id is
    // R.id.label_contract_id at the break and layout_top is never checked.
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

      // Only reached when every child exists. A root element that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityMyRequestsBinding((ConstraintLayout) rootView, appBar, btnClose,
          labelContractId, layoutTop);
    }
    // getResourceName maps the id left by the break to a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
