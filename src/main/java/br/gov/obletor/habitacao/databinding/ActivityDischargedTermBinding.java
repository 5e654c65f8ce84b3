/*
 * Exposes the activity_discharged_term layout's app bar, close image, contract id label and top
 * container as final fields. Either inflate overload inflates the layout unattached, adds it to
 * the parent if asked, then binds. bind resolves the four views one after another and breaks out
 * to a single throw at the first absent id. Success is only possible when every view is found, so
 * no field is ever null.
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

public final class ActivityDischargedTermBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView labelContractId;

  /**
   * A ConstraintLayout nested in the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  private ActivityDischargedTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull CxAppBar appBar, @NonNull ImageView btnClose, @NonNull TextView labelContractId,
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
  public static ActivityDischargedTermBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not applied to any container, and the
    // caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDischargedTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, at most once, and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_discharged_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDischargedTermBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that failed;
    // for example, a missing close button leaves R.id.btn_close.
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
      // The search covers descendants of the root, not the root itself, so this always finds the
      // nested container.
      ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // All four views are known non-null here; only the root cast can still fail, with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDischargedTermBinding((ConstraintLayout) rootView, appBar, btnClose,
          labelContractId, layoutTop);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
