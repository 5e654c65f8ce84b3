/*
 * Gives typed access to the activity_documents layout: its root, app bar, close image, contract id
 * label and nested top container. Inflation is done detached, then optionally attached, and always
 * finishes in bind. bind checks each child in field order and throws on the first one missing,
 * with its resource name. When all are present, it builds the binding with final fields.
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

public final class ActivityDocumentsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView labelContractId;

  /**
   * A ConstraintLayout nested below the root, looked up by R.id.layout_top.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  private ActivityDocumentsBinding(@NonNull ConstraintLayout rootView, @NonNull CxAppBar appBar,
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
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added only by the addView below; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The block is left on the first null, so if several views are missing only the earliest in
    // the order app bar, close button, label, top layout is named.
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
      // The lookup searches descendants of the root, so the nested layout is found even though it
      // has the same type as the root.
      ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityDocumentsBinding((ConstraintLayout) rootView, appBar, btnClose,
          labelContractId, layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
