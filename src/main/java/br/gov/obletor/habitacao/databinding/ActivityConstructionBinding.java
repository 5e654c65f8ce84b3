/*
 * Wraps the views of the activity_construction layout in one object, so callers get typed
 * references instead of repeated lookups. Both inflate overloads end in bind. Callers with a view
 * that is already inflated can call bind directly. bind finds the app bar and the contract id
 * label below the root and passes them, with the root, to the private constructor. The fields are
 * final, so a binding keeps the views found when it was built.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityConstructionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final TextView labelContractId;

  private ActivityConstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CxAppBar appBar, @NonNull TextView labelContractId) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.labelContractId = labelContractId;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to read the root's layout_* attributes
    // against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the view is added exactly once, by the addView
    // below; when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_construction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstructionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in field order and leave the block on the first null, so if both views are
    // absent only R.id.app_bar is reported.
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.label_contract_id;
      TextView labelContractId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelContractId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new ActivityConstructionBinding((ConstraintLayout) rootView, appBar,
          labelContractId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
