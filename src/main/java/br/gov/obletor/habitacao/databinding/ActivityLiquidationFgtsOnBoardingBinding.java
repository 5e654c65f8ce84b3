/*
 * Wraps the activity_liquidation_fgts_on_boarding layout in a holder with typed fields for its
 * action button, close image and image. It also exposes a nested binding for the layout included
 * under included_layout. inflate builds the tree and delegates to bind. bind checks the three
 * direct views, then finds the included root and binds it through
 * ContentLiquidationFgtsOnboardingBinding.bind. A missing view in this layout stops bind with a
 * NullPointerException naming the absent id.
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

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLiquidationFgtsOnBoardingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView image;

  /**
   * Nested binding for the included layout; callers reach its views through this field, not as
   * fields of this class.
   */
  @NonNull
  public final ContentLiquidationFgtsOnboardingBinding includedLayout;

  /**
   * Private, so the sole entry point is bind, after every lookup has succeeded.
   */
  private ActivityLiquidationFgtsOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView btnClose, @NonNull ImageView image,
      @NonNull ContentLiquidationFgtsOnboardingBinding includedLayout) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.image = image;
    this.includedLayout = includedLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiquidationFgtsOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiquidationFgtsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attachment happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_liquidation_fgts_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiquidationFgtsOnBoardingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id tracks the current lookup so the code after the block can name whichever view broke out
    // first.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // The included root is fetched as a plain View because this class does not read it directly;
      // its own binding handles its children.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // This runs only after the included root is found, so the nested bind never receives null.
      // Its child lookups belong to that class, not this method.
      ContentLiquidationFgtsOnboardingBinding binding_includedLayout = ContentLiquidationFgtsOnboardingBinding.bind(includedLayout);

      // Requires the layout's root element to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityLiquidationFgtsOnBoardingBinding((ConstraintLayout) rootView, btnAction,
          btnClose, image, binding_includedLayout);
    }
    // Reached only through a break, which leaves id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
