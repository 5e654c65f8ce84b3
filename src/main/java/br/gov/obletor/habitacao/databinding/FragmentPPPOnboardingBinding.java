/*
 * Binds a ConstraintLayout root holding a Button, two ImageViews and an included sub-layout, which
 * it wraps in its own ContentPppFgtsOnboardingBinding rather than exposing as a plain View. bind
 * checks the four ids in order and only then passes the included view to that nested binding. The
 * outer object therefore holds both the direct children and the nested binding. Both inflate
 * overloads lead to bind.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPPPOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView image;

  /**
   * Nested binding built from the view with id included_layout; that layout's children are reached
   * through it rather than through fields of this class.
   */
  @NonNull
  public final ContentPppFgtsOnboardingBinding includedLayout;

  private FragmentPPPOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView btnClose, @NonNull ImageView image,
      @NonNull ContentPppFgtsOnboardingBinding includedLayout) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.image = image;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPPPOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPPPOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_p_p_p_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPPPOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // Fetched as a plain View because only its presence is checked here; its concrete type and
      // children are left to the nested bind call.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // This call sits outside the missing-id reporting path. Any exception it raises is not
      // caught here and propagates from this bind unchanged, without the message built below.
      ContentPppFgtsOnboardingBinding binding_includedLayout = ContentPppFgtsOnboardingBinding.bind(includedLayout);

      return new FragmentPPPOnboardingBinding((ConstraintLayout) rootView, btnAction, btnClose,
          image, binding_includedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
