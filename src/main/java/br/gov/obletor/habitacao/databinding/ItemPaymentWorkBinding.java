/*
 * Wraps the item_payment_work layout, exposing six required child views as typed final fields. The
 * inflate overloads create the view tree from the layout resource and delegate to bind. bind
 * resolves each child in declaration order and builds the binding only if all of them are present.
 * If one is missing, it throws with that view's resource name.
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

public final class ItemPaymentWorkBinding {
  /**
   * Root of the layout; it is private and can only be reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divisor;

  @NonNull
  public final TextView labelDayAndMonth;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final TextView situation;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvPayer;

  private ItemPaymentWorkBinding(@NonNull ConstraintLayout rootView, @NonNull View divisor,
      @NonNull TextView labelDayAndMonth, @NonNull ConstraintLayout layoutDate,
      @NonNull TextView situation, @NonNull TextView tvAmountValue, @NonNull TextView tvPayer) {
    this.rootView = rootView;
    this.divisor = divisor;
    this.labelDayAndMonth = labelDayAndMonth;
    this.layoutDate = layoutDate;
    this.situation = situation;
    this.tvAmountValue = tvAmountValue;
    this.tvPayer = tvPayer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root rather than parent; attachment
    // happens by hand below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentWorkBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its resource name.
    int id;
    // For example, if tv_amount_value is missing, divisor, label_day_and_month, layout_date and
    // situation are found, id is left at R.id.tv_amount_value, and tv_payer is never looked up.
    missingId: {
      id = R.id.divisor;
      // divisor is typed as plain View, so any view class with this id passes; the typed lookups
      // below throw ClassCastException when the found view has another class.
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.label_day_and_month;
      TextView labelDayAndMonth = ViewBindings.findChildViewById(rootView, id);
      if (labelDayAndMonth == null) {
        break missingId;
      }

      id = R.id.layout_date;
      // layoutDate is itself a ConstraintLayout nested under the root, so the id must sit on a
      // ConstraintLayout.
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.situation;
      TextView situation = ViewBindings.findChildViewById(rootView, id);
      if (situation == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_payer;
      TextView tvPayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPayer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ItemPaymentWorkBinding((ConstraintLayout) rootView, divisor, labelDayAndMonth,
          layoutDate, situation, tvAmountValue, tvPayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here, so the caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
