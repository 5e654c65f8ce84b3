/*
 * Holds typed references to the biometric screen layout under a ConstraintLayout root: an app bar,
 * a switch, the btnContinue and btnNoActive buttons, a divider, an image and a text view. inflate
 * creates the tree and passes its root to bind. bind looks up the seven children in a fixed order
 * and returns an instance only when all exist; otherwise it throws a NullPointerException naming
 * the first ID not found. getRoot returns the root for use as screen content.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityBiometricBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final SwitchCompat biometricSwitch;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnNoActive;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imagenBiometric;

  @NonNull
  public final TextView textviewFirst2;

  /**
   * Private; bind is the only caller, and it passes each view only after that view's null check.
   */
  private ActivityBiometricBinding(@NonNull ConstraintLayout rootView, @NonNull CxAppBar appBar,
      @NonNull SwitchCompat biometricSwitch, @NonNull MaterialButton btnContinue,
      @NonNull MaterialButton btnNoActive, @NonNull View divider,
      @NonNull ImageView imagenBiometric, @NonNull TextView textviewFirst2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.biometricSwitch = biometricSwitch;
    this.btnContinue = btnContinue;
    this.btnNoActive = btnNoActive;
    this.divider = divider;
    this.imagenBiometric = imagenBiometric;
    this.textviewFirst2 = textviewFirst2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root rather than the parent.
    // A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.biometricSwitch;
      SwitchCompat biometricSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_no_active;
      MaterialButton btnNoActive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNoActive == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, since the field is declared as a plain View, but a missing divider still
      // stops binding like any other child.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imagenBiometric;
      ImageView imagenBiometric = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagenBiometric == null) {
        break missingId;
      }

      id = R.id.textview_first2;
      TextView textviewFirst2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewFirst2 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; the lookups above searched
      // only its descendants.
      return new ActivityBiometricBinding((ConstraintLayout) rootView, appBar, biometricSwitch,
          btnContinue, btnNoActive, divider, imagenBiometric, textviewFirst2);
    }
    // id holds the last ID assigned before the break. With biometricSwitch and divider both
    // absent, the message names biometricSwitch, which is tried second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
