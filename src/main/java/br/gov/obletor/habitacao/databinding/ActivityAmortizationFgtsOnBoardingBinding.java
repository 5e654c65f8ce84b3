/*
 * Holds typed references to the FGTS onboarding layout: an action button, a close icon, an image
 * and an included sub-layout under a ConstraintLayout root. inflate passes the new root to bind.
 * bind finds the four children in order and hands the included view to
 * ContentAmortizationFgtsOnboardingBinding.bind. It returns an instance only when all four are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ActivityAmortizationFgtsOnBoardingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView image;

  /**
   * Stored as the object returned by ContentAmortizationFgtsOnboardingBinding.bind rather than as
   * the raw included View.
   */
  @NonNull
  public final ContentAmortizationFgtsOnboardingBinding includedLayout;

  private ActivityAmortizationFgtsOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView btnClose, @NonNull ImageView image,
      @NonNull ContentAmortizationFgtsOnboardingBinding includedLayout) {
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
  public static ActivityAmortizationFgtsOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmortizationFgtsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs. A
    // true attachToParent then adds that root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_amortization_fgts_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmortizationFgtsOnBoardingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its ID.
    int id;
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
      // Fetched as a plain View with no cast. Only after its null check does it go to the nested
      // bind below, whose result replaces it as the stored field.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      ContentAmortizationFgtsOnboardingBinding binding_includedLayout = ContentAmortizationFgtsOnboardingBinding.bind(includedLayout);

      return new ActivityAmortizationFgtsOnBoardingBinding((ConstraintLayout) rootView, btnAction,
          btnClose, image, binding_includedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
