/*
 * Wraps the cx_alert_dialog layout in an object holding typed references to its title, icon and
 * description texts, four buttons and the ConstraintLayout that groups the buttons. inflate builds
 * the tree and passes it to bind. bind resolves all eight children by id in a fixed order and
 * stops at the first one absent, reporting it in a NullPointerException. Only when every lookup
 * succeeds is an instance made, so each public field is non-null for the object's whole lifetime,
 * and getRoot returns the LinearLayout to display.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding to a layout xml.
 */
public final class CxAlertDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertTitle;

  /**
   * Typed as TextView, so the view with this id in the layout must be a TextView or bind fails its
   * cast.
   */
  @NonNull
  public final TextView alertTitleIcon;

  @NonNull
  public final Button btnAuxiliaryAlertV1;

  @NonNull
  public final Button btnAuxiliaryAlertV2;

  @NonNull
  public final Button btnPrimaryAlertV1;

  @NonNull
  public final Button btnPrimaryAlertV2;

  /**
   * A nested container found by id like any other child; bind casts it to ConstraintLayout, so it
   * must be one.
   */
  @NonNull
  public final ConstraintLayout layoutButtons;

  /**
   * Private so instances come only from bind, which checks every reference before calling it.
   */
  private CxAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alertDescription,
      @NonNull TextView alertTitle, @NonNull TextView alertTitleIcon,
      @NonNull Button btnAuxiliaryAlertV1, @NonNull Button btnAuxiliaryAlertV2,
      @NonNull Button btnPrimaryAlertV1, @NonNull Button btnPrimaryAlertV2,
      @NonNull ConstraintLayout layoutButtons) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertTitle = alertTitle;
    this.alertTitleIcon = alertTitleIcon;
    this.btnAuxiliaryAlertV1 = btnAuxiliaryAlertV1;
    this.btnAuxiliaryAlertV2 = btnAuxiliaryAlertV2;
    this.btnPrimaryAlertV1 = btnPrimaryAlertV1;
    this.btnPrimaryAlertV2 = btnPrimaryAlertV2;
    this.layoutButtons = layoutButtons;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CxAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CxAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params to the new root, and false leaves attachment to the addView
    // below, where parent must not be null.
    View root = inflater.inflate(R.layout.cx_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CxAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: id keeps the lookup in progress, so if both
    // btn_primary_alert_v1 and layout_buttons are absent, the break happens at the sixth lookup
    // and only btn_primary_alert_v1 is named.
    missingId: {
      id = R.id.alert_description;
      TextView alertDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alert_title_icon;
      TextView alertTitleIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitleIcon == null) {
        break missingId;
      }

      id = R.id.btn_auxiliary_alert_v1;
      Button btnAuxiliaryAlertV1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAuxiliaryAlertV1 == null) {
        break missingId;
      }

      id = R.id.btn_auxiliary_alert_v2;
      Button btnAuxiliaryAlertV2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAuxiliaryAlertV2 == null) {
        break missingId;
      }

      id = R.id.btn_primary_alert_v1;
      Button btnPrimaryAlertV1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAlertV1 == null) {
        break missingId;
      }

      id = R.id.btn_primary_alert_v2;
      Button btnPrimaryAlertV2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAlertV2 == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      // A view with this id that is not a ConstraintLayout throws ClassCastException rather than
      // taking the missing-id path.
      ConstraintLayout layoutButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws after all eight children were
      // found.
      return new CxAlertDialogBinding((LinearLayout) rootView, alertDescription, alertTitle,
          alertTitleIcon, btnAuxiliaryAlertV1, btnAuxiliaryAlertV2, btnPrimaryAlertV1,
          btnPrimaryAlertV2, layoutButtons);
    }
    // Turns the integer id back into its resource name so the message shows which view was absent
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
