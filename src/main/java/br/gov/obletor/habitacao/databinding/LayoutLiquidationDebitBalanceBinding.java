/*
 * Holds the three TextViews of the liquidation debit-balance layout, whose root is a
 * ConstraintLayout rather than a LinearLayout. inflate inflates
 * R.layout.layout_liquidation_debit_balance, optionally adds it to the parent, and calls bind.
 * bind finds amount, label_brl and label_title, or throws naming the first one absent.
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

public final class LayoutLiquidationDebitBalanceBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the given root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView labelBrl;

  @NonNull
  public final TextView labelTitle;

  private LayoutLiquidationDebitBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView labelBrl, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.labelBrl = labelBrl;
    this.labelTitle = labelTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiquidationDebitBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiquidationDebitBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_liquidation_debit_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiquidationDebitBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // amount is an ID shared with the liquidation-details item layout; the search is limited to
      // rootView's descendants, so only this tree's view is bound.
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.label_brl;
      TextView labelBrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelBrl == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      return new LayoutLiquidationDebitBalanceBinding((ConstraintLayout) rootView, amount, labelBrl,
          labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
