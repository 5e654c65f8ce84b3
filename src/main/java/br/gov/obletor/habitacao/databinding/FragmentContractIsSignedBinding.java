/*
 * Inflates fragment_contract_is_signed and binds two buttons, the layout_buttons LinearLayout and
 * a NestedScrollView, next to the ConstraintLayout root returned by getRoot. Every inflate call
 * ends in bind, which checks the four ids in order and creates the binding only when all are
 * found; otherwise it throws, naming the first id that is missing.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentContractIsSignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnAuxiliary;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentContractIsSignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnAuxiliary,
      @NonNull LinearLayout layoutButtons, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnAuxiliary = btnAuxiliary;
    this.layoutButtons = layoutButtons;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractIsSignedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractIsSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, which is what bind
    // expects; attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_contract_is_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractIsSignedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each lookup sets id first so the failure path can name it, e.g. if only scroll_view is
      // absent, the first three succeed and the message names scroll_view.
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_auxiliary;
      Button btnAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (btnAuxiliary == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentContractIsSignedBinding((ConstraintLayout) rootView, btnAction,
          btnAuxiliary, layoutButtons, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
