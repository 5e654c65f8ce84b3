/*
 * Wraps the cx_date_picker layout in an object holding its icon image and text field. inflate
 * creates the tree and passes it to bind. bind resolves field_icon then field_text and either
 * returns a binding or throws naming the first id it could not find. getRoot returns the
 * ConstraintLayout.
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

import androidx.viewbinding.ViewBindings;

/**
 * A view binding to a layout xml.
 */
public final class CxDatePickerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fieldIcon;

  @NonNull
  public final TextView fieldText;

  private CxDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fieldIcon,
      @NonNull TextView fieldText) {
    this.rootView = rootView;
    this.fieldIcon = fieldIcon;
    this.fieldText = fieldText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CxDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CxDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params without attaching; the addView below attaches only when
    // requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.cx_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CxDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // If both children are absent, only field_icon is reported, since the block is left at the
    // first failed lookup.
    missingId: {
      id = R.id.field_icon;
      ImageView fieldIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fieldIcon == null) {
        break missingId;
      }

      id = R.id.field_text;
      TextView fieldText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fieldText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new CxDatePickerBinding((ConstraintLayout) rootView, fieldIcon, fieldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
