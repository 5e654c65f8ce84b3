/*
 * Binds item_simulation_modality and holds its details button and two text views as final fields.
 * The inflate overloads inflate the layout detached, optionally add it to the parent, and then
 * delegate to bind. bind looks up btn_details, subtitle and title in that order and throws a
 * NullPointerException naming the first one that is missing.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSimulationModalityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemSimulationModalityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDetails, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimulationModalityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimulationModalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens via addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_simulation_modality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimulationModalityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If btn_details is found but subtitle is not, the break leaves id equal to R.id.subtitle and
    // that name goes into the message.
    missingId: {
      id = R.id.btn_details;
      Button btnDetails = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a ConstraintLayout.
      return new ItemSimulationModalityBinding((ConstraintLayout) rootView, btnDetails, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
