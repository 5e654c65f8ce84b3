/*
 * Holds the views of the liquidation-simulation details layout: eight TextViews and one nested
 * binding for an included divider. The inflate overloads inflate
 * R.layout.layout_liquidation_simulation_details and pass the root to bind. bind looks up nine IDs
 * in order, wraps the divider view with DivisorBiometriaBinding.bind as soon as it is found, and
 * throws on the first missing ID. Only a complete set reaches the constructor, which stores the
 * ConstraintLayout root and every reference once.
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

public final class LayoutLiquidationSimulationDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyFees;

  @NonNull
  public final TextView debitAmount;

  /**
   * Holds the binding built over the view with ID divider, not the view itself.
   */
  @NonNull
  public final DivisorBiometriaBinding divider;

  @NonNull
  public final TextView installmentDifference;

  @NonNull
  public final TextView labelDailyFees;

  @NonNull
  public final TextView labelDebitBalance;

  @NonNull
  public final TextView labelInstallmentDifference;

  @NonNull
  public final TextView labelLateCharge;

  @NonNull
  public final TextView lateCharge;

  /**
   * The arguments are positional and mostly TextViews; bind must keep this order and passes
   * dividerBinding in the divider slot.
   */
  private LayoutLiquidationSimulationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyFees, @NonNull TextView debitAmount,
      @NonNull DivisorBiometriaBinding divider, @NonNull TextView installmentDifference,
      @NonNull TextView labelDailyFees, @NonNull TextView labelDebitBalance,
      @NonNull TextView labelInstallmentDifference, @NonNull TextView labelLateCharge,
      @NonNull TextView lateCharge) {
    this.rootView = rootView;
    this.dailyFees = dailyFees;
    this.debitAmount = debitAmount;
    this.divider = divider;
    this.installmentDifference = installmentDifference;
    this.labelDailyFees = labelDailyFees;
    this.labelDebitBalance = labelDebitBalance;
    this.labelInstallmentDifference = labelInstallmentDifference;
    this.labelLateCharge = labelLateCharge;
    this.lateCharge = lateCharge;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiquidationSimulationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiquidationSimulationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below attaches the root, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_liquidation_simulation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiquidationSimulationDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.daily_fees;
      TextView dailyFees = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyFees == null) {
        break missingId;
      }

      id = R.id.debit_amount;
      TextView debitAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (debitAmount == null) {
        break missingId;
      }

      id = R.id.divider;
      // Fetched as a plain View with no cast, since it only serves as the root handed to the
      // nested binding.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested bind runs before the remaining six lookups, so anything it throws surfaces
      // ahead of a later missing ID.
      DivisorBiometriaBinding dividerBinding = DivisorBiometriaBinding.bind(divider);

      id = R.id.installment_difference;
      TextView installmentDifference = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (installmentDifference == null) {
        break missingId;
      }

      // Label and value views are bound under separate IDs, for example label_daily_fees here and
      // daily_fees earlier, and the layout must declare both.
      id = R.id.label_daily_fees;
      TextView labelDailyFees = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDailyFees == null) {
        break missingId;
      }

      id = R.id.label_debit_balance;
      TextView labelDebitBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDebitBalance == null) {
        break missingId;
      }

      id = R.id.label_installment_difference;
      TextView labelInstallmentDifference = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelInstallmentDifference == null) {
        break missingId;
      }

      id = R.id.label_late_charge;
      TextView labelLateCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelLateCharge == null) {
        break missingId;
      }

      id = R.id.late_charge;
      TextView lateCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lateCharge == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException here, after
      // all child lookups.
      return new LayoutLiquidationSimulationDetailsBinding((ConstraintLayout) rootView, dailyFees,
          debitAmount, dividerBinding, installmentDifference, labelDailyFees, labelDebitBalance,
          labelInstallmentDifference, labelLateCharge, lateCharge);
    }
    // id holds the last ID attempted, for example late_charge if only that one is absent, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
