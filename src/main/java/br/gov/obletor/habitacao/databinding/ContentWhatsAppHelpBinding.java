/*
 * Wraps the content_whats_app_help layout in an object holding typed references to its button,
 * image and title. inflate creates the tree and delegates to bind, which resolves each child by id
 * in a fixed order and throws naming the first one absent. getRoot returns the ConstraintLayout to
 * place on screen.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class ContentWhatsAppHelpBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToWhatsApp;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ContentWhatsAppHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToWhatsApp, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnGoToWhatsApp = btnGoToWhatsApp;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWhatsAppHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWhatsAppHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attachment to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.content_whats_app_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWhatsAppHelpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, image, title; id keeps the current one, so if image is absent the
    // exception names image and title is never searched.
    missingId: {
      id = R.id.btn_go_to_whats_app;
      Button btnGoToWhatsApp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGoToWhatsApp == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type throws ClassCastException here,
      // even though all three children were found.
      return new ContentWhatsAppHelpBinding((ConstraintLayout) rootView, btnGoToWhatsApp, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
