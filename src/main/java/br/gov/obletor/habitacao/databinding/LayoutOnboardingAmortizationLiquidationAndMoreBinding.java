/*
 * Holds the views of the R.layout.layout_onboarding_amortization_liquidation_and_more layout: an
 * ImageView, a divider, a ConstraintLayout container, a NestedScrollView and two TextViews. The
 * inflate overloads inflate that layout and call bind. bind looks up the six IDs in order, throws
 * naming the first one absent, and casts the ConstraintLayout root last.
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
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutOnboardingAmortizationLiquidationAndMoreBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Kept as a plain View, so bind accepts any view type under the divider ID without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout nested under the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private LayoutOnboardingAmortizationLiquidationAndMoreBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull View divider,
      @NonNull ConstraintLayout layoutMessage, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.divider = divider;
    this.layoutMessage = layoutMessage;
    this.scrollView = scrollView;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingAmortizationLiquidationAndMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingAmortizationLiquidationAndMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params without attaching; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_onboarding_amortization_liquidation_and_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingAmortizationLiquidationAndMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the block with id still set to the failing ID; for example, with only
    // txt_title absent, five lookups succeed before the break.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      // Unlike the other lookups, this result is not cast, which matches the View-typed field.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_message;
      ConstraintLayout layoutMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The cast expects a NestedScrollView; a plain ScrollView under this ID would throw
      // ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Built only when all six children exist; the root must be a ConstraintLayout for this cast.
      return new LayoutOnboardingAmortizationLiquidationAndMoreBinding((ConstraintLayout) rootView,
          btnClose, divider, layoutMessage, scrollView, txtSubTitle, txtTitle);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
