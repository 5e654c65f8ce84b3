/*
 * Inflates or wraps a two-button segmented control whose root is a MaterialButtonToggleGroup, and
 * exposes the start and end buttons. The inflate overloads inflate
 * R.layout.layout_segmented_button detached, add it to the parent only on request, and then call
 * bind. bind requires both buttons by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.viewbinding.ViewBindings;

public final class LayoutSegmentedButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButtonToggleGroup rootView;

  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnStart;

  private LayoutSegmentedButtonBinding(@NonNull MaterialButtonToggleGroup rootView,
      @NonNull Button btnEnd, @NonNull Button btnStart) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public MaterialButtonToggleGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSegmentedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSegmentedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that attaching happens only through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_segmented_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSegmentedButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btn_end is looked up before btn_start, so when both are missing the message names btn_end.
    missingId: {
      id = R.id.btn_end;
      Button btnEnd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The toggle group cast requires the layout root to be a MaterialButtonToggleGroup; any
      // other root throws ClassCastException.
      return new LayoutSegmentedButtonBinding((MaterialButtonToggleGroup) rootView, btnEnd,
          btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
