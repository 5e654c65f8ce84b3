/*
 * Binds the fragment_my_requests_attention layout, a ConstraintLayout root holding two buttons and
 * a NestedScrollView, to typed fields. inflate builds the tree and passes it to bind. bind looks
 * up the three views in order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMyRequestsAttentionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnSecundary;

  /**
   * Typed as the AndroidX NestedScrollView, so this layout's scroll_view element must be that
   * class even though another layout uses the same id for a different view type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentMyRequestsAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnSecundary,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnSecundary = btnSecundary;
    this.scrollView = scrollView;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  // Root view with its concrete type.
  @NonNull
  public ConstraintLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRequestsAttentionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRequestsAttentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_requests_attention, parent, false);
    // As in every inflate overload here, asking to attach while passing a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRequestsAttentionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_secundary;
      Button btnSecundary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSecundary == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentMyRequestsAttentionBinding((ConstraintLayout) rootView, btnAction,
          btnSecundary, scrollView);
    }
    // If btn_action is missing, id still holds R.id.btn_action, so the message names that view and
    // the other two are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
