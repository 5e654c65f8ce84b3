/*
 * Keeps references to the three TextViews of the liquidation-details item layout. Either inflate
 * overload inflates R.layout.layout_item_liquidation_details and passes the root to bind. bind
 * looks up amount, fgts_used_amount and request_date beneath it, builds the binding only if all
 * three exist, and otherwise throws.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemLiquidationDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView fgtsUsedAmount;

  @NonNull
  public final TextView requestDate;

  private LayoutItemLiquidationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView fgtsUsedAmount, @NonNull TextView requestDate) {
    this.rootView = rootView;
    this.amount = amount;
    this.fgtsUsedAmount = fgtsUsedAmount;
    this.requestDate = requestDate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLiquidationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLiquidationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching is done by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_liquidation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLiquidationDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first absent view: if only request_date is missing, amount and
    // fgts_used_amount are found first and the error names request_date.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.fgts_used_amount;
      TextView fgtsUsedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fgtsUsedAmount == null) {
        break missingId;
      }

      id = R.id.request_date;
      TextView requestDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutItemLiquidationDetailsBinding((LinearLayout) rootView, amount,
          fgtsUsedAmount, requestDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
