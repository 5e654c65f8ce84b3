/*
 * Gives typed access to a combobox layout under a ConstraintLayout root: an icon, a Spinner, the
 * ConstraintLayout that contains it, and two text views. Callers inflate the layout or pass an
 * existing view to bind. bind resolves each id in turn and throws a NullPointerException naming
 * the first absent one, so no field of a returned binding is null.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class DsComboboxBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComboIcon;

  @NonNull
  public final Spinner spinner;

  /**
   * A second ConstraintLayout found below the root, separate from rootView even though both share
   * the type.
   */
  @NonNull
  public final ConstraintLayout spinnerContainer;

  @NonNull
  public final TextView tvComboLabel;

  @NonNull
  public final TextView tvComboText;

  /**
   * Private; the argument order must match the call at the end of bind.
   */
  private DsComboboxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComboIcon,
      @NonNull Spinner spinner, @NonNull ConstraintLayout spinnerContainer,
      @NonNull TextView tvComboLabel, @NonNull TextView tvComboText) {
    this.rootView = rootView;
    this.ivComboIcon = ivComboIcon;
    this.spinner = spinner;
    this.spinnerContainer = spinnerContainer;
    this.tvComboLabel = tvComboLabel;
    this.tvComboText = tvComboText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComboboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComboboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is added to it below, and only when asked.
    View root = inflater.inflate(R.layout.ds_combobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsComboboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, which decides the error text: if spinner and
      // tv_combo_label are both absent, the message names spinner.
      id = R.id.iv_combo_icon;
      ImageView ivComboIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComboIcon == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_container;
      // A view with this id that is not a ConstraintLayout throws ClassCastException here instead
      // of the missing-view error.
      ConstraintLayout spinnerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.tv_combo_label;
      TextView tvComboLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComboLabel == null) {
        break missingId;
      }

      id = R.id.tv_combo_text;
      TextView tvComboText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComboText == null) {
        break missingId;
      }

      return new DsComboboxBinding((ConstraintLayout) rootView, ivComboIcon, spinner,
          spinnerContainer, tvComboLabel, tvComboText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
