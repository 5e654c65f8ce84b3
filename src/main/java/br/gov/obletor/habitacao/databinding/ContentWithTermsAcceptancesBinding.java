/*
 * Wraps the content_with_terms_acceptances layout in an object exposing its two text views,
 * labelLiquidation1 and title. inflate builds the tree and passes it to bind, which needs both ids
 * present beneath the root or throws naming the first missing one. getRoot returns the
 * ConstraintLayout that holds them.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding to a layout xml.
 */
public final class ContentWithTermsAcceptancesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelLiquidation1;

  @NonNull
  public final TextView title;

  private ContentWithTermsAcceptancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelLiquidation1, @NonNull TextView title) {
    this.rootView = rootView;
    this.labelLiquidation1 = labelLiquidation1;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWithTermsAcceptancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWithTermsAcceptancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root get matching layout params; attaching stays with the addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_with_terms_acceptances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWithTermsAcceptancesBinding bind(@NonNull View rootView) {
    int id;
    // If label_liquidation_1 is missing the break happens with id still set to it, so the message
    // names that view even if title is also absent.
    missingId: {
      id = R.id.label_liquidation_1;
      TextView labelLiquidation1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelLiquidation1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new ContentWithTermsAcceptancesBinding((ConstraintLayout) rootView, labelLiquidation1,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
