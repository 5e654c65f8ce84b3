/*
 * Gives typed, non-null access to the views of the fragment_amortization_step_1 layout, whose root
 * is a ScrollView. Callers get an instance in one of two ways: through an inflate overload, which
 * inflates the layout and passes the root to bind, or by calling bind directly on a view tree that
 * is already inflated. bind looks up every required id below the root and wraps the included
 * divider in its own DivisorBiometriaBinding. It then passes the results to the private
 * constructor, so an instance exists only when every field is non-null. All fields are final; the
 * root stays private behind getRoot.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.viewbinding.ViewBindings;

public final class FragmentAmortizationStep1Binding {
  /**
   * Root of the inflated layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnInstallment;

  @NonNull
  public final Button btnTerm;

  @NonNull
  public final TextView dailyFees;

  /**
   * Holds the binding of the included divider layout rather than the raw view; bind builds it from
   * the view found under R.id.divider.
   */
  @NonNull
  public final DivisorBiometriaBinding divider;

  @NonNull
  public final TextView effectiveAmortization;

  /**
   * Project input component; bind casts the view with id input_amount to this type, so the layout
   * must declare this class or a subclass of it.
   */
  @NonNull
  public final DSTextInput inputAmount;

  @NonNull
  public final TextView labelAmortizationType;

  @NonNull
  public final TextView labelBrl;

  @NonNull
  public final TextView labelButtonsHint;

  @NonNull
  public final TextView labelDailyFees;

  @NonNull
  public final TextView labelDebitBalance;

  @NonNull
  public final TextView labelEffectiveAmortization;

  @NonNull
  public final TextView labelInputHint;

  @NonNull
  public final TextView labelLeftSimulationValue;

  @NonNull
  public final TextView labelNewDebitBalance;

  @NonNull
  public final TextView labelNewInstallmentByTerm;

  @NonNull
  public final TextView labelRemainingMonths;

  @NonNull
  public final TextView labelRightSimulationValue;

  @NonNull
  public final TextView labelSimulationDate;

  @NonNull
  public final TextView labelSimulationTitle;

  @NonNull
  public final TextView labelSubsidyReturn;

  /**
   * Container views are exposed alongside their child text views; both the containers and the
   * children come from the same flat lookup below the root.
   */
  @NonNull
  public final ConstraintLayout layoutAmortizationSimulationValues;

  @NonNull
  public final ConstraintLayout layoutAmortizationValues;

  @NonNull
  public final ConstraintLayout layoutNewInstallmentByTerm;

  @NonNull
  public final ConstraintLayout layoutSubsidyReturn;

  @NonNull
  public final TextView leftSimulationValue;

  @NonNull
  public final TextView newDebitBalance;

  @NonNull
  public final TextView newInstallmentByTerm;

  @NonNull
  public final TextView remainingMonths;

  @NonNull
  public final TextView rightSimulationValue;

  /**
   * Found under sg_amortization_type; the cast in bind requires that layout element to be a
   * MaterialButtonToggleGroup.
   */
  @NonNull
  public final MaterialButtonToggleGroup sgAmortizationType;

  @NonNull
  public final TextView simulationDate;

  @NonNull
  public final TextView subsidyReturn;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null and the constructor stores the references without further checks.
   */
  private FragmentAmortizationStep1Binding(@NonNull ScrollView rootView,
      @NonNull TextView amount, @NonNull Button btnAction, @NonNull Button btnInstallment,
      @NonNull Button btnTerm, @NonNull TextView dailyFees, @NonNull DivisorBiometriaBinding divider,
      @NonNull TextView effectiveAmortization, @NonNull DSTextInput inputAmount,
      @NonNull TextView labelAmortizationType, @NonNull TextView labelBrl,
      @NonNull TextView labelButtonsHint, @NonNull TextView labelDailyFees,
      @NonNull TextView labelDebitBalance, @NonNull TextView labelEffectiveAmortization,
      @NonNull TextView labelInputHint, @NonNull TextView labelLeftSimulationValue,
      @NonNull TextView labelNewDebitBalance, @NonNull TextView labelNewInstallmentByTerm,
      @NonNull TextView labelRemainingMonths, @NonNull TextView labelRightSimulationValue,
      @NonNull TextView labelSimulationDate, @NonNull TextView labelSimulationTitle,
      @NonNull TextView labelSubsidyReturn,
      @NonNull ConstraintLayout layoutAmortizationSimulationValues,
      @NonNull ConstraintLayout layoutAmortizationValues,
      @NonNull ConstraintLayout layoutNewInstallmentByTerm,
      @NonNull ConstraintLayout layoutSubsidyReturn, @NonNull TextView leftSimulationValue,
      @NonNull TextView newDebitBalance, @NonNull TextView newInstallmentByTerm,
      @NonNull TextView remainingMonths, @NonNull TextView rightSimulationValue,
      @NonNull MaterialButtonToggleGroup sgAmortizationType, @NonNull TextView simulationDate,
      @NonNull TextView subsidyReturn) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnAction = btnAction;
    this.btnInstallment = btnInstallment;
    this.btnTerm = btnTerm;
    this.dailyFees = dailyFees;
    this.divider = divider;
    this.effectiveAmortization = effectiveAmortization;
    this.inputAmount = inputAmount;
    this.labelAmortizationType = labelAmortizationType;
    this.labelBrl = labelBrl;
    this.labelButtonsHint = labelButtonsHint;
    this.labelDailyFees = labelDailyFees;
    this.labelDebitBalance = labelDebitBalance;
    this.labelEffectiveAmortization = labelEffectiveAmortization;
    this.labelInputHint = labelInputHint;
    this.labelLeftSimulationValue = labelLeftSimulationValue;
    this.labelNewDebitBalance = labelNewDebitBalance;
    this.labelNewInstallmentByTerm = labelNewInstallmentByTerm;
    this.labelRemainingMonths = labelRemainingMonths;
    this.labelRightSimulationValue = labelRightSimulationValue;
    this.labelSimulationDate = labelSimulationDate;
    this.labelSimulationTitle = labelSimulationTitle;
    this.labelSubsidyReturn = labelSubsidyReturn;
    this.layoutAmortizationSimulationValues = layoutAmortizationSimulationValues;
    this.layoutAmortizationValues = layoutAmortizationValues;
    this.layoutNewInstallmentByTerm = layoutNewInstallmentByTerm;
    this.layoutSubsidyReturn = layoutSubsidyReturn;
    this.leftSimulationValue = leftSimulationValue;
    this.newDebitBalance = newDebitBalance;
    this.newInstallmentByTerm = newInstallmentByTerm;
    this.remainingMonths = remainingMonths;
    this.rightSimulationValue = rightSimulationValue;
    this.sgAmortizationType = sgAmortizationType;
    this.simulationDate = simulationDate;
    this.subsidyReturn = subsidyReturn;
  }

  /**
   * Returns the same view that was handed to bind, typed as ScrollView because bind casts the root
   * to that class.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build params
   * from, and the root is left detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentAmortizationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentAmortizationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, so the parent is
    // used only to build the root's layout params; attaching is done explicitly with addView
    // below.
    View root = inflater.inflate(R.layout.fragment_amortization_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the returned binding refers to the
    // same views that now sit in parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree whose root must be a ScrollView; otherwise the final cast throws
   * ClassCastException. Each id is searched with ViewBindings.findChildViewById, which looks
   * through the root's children rather than matching the root itself.
   */
  @NonNull
  public static FragmentAmortizationStep1Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is set before each lookup, so after a break it
    // names exactly the view that was missing.
    int id;
    // Labeled block used as a single failure exit: any missing view breaks out to the exception
    // below, while full success returns from inside the block. Lookups run in field order, so only
    // the first missing id is reported.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_installment;
      Button btnInstallment = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInstallment == null) {
        break missingId;
      }

      id = R.id.btn_term;
      Button btnTerm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTerm == null) {
        break missingId;
      }

      id = R.id.daily_fees;
      TextView dailyFees = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyFees == null) {
        break missingId;
      }

      // The divider is an included layout, so it is fetched as a plain View and only its presence
      // is checked before it is wrapped.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Wrapping happens before id moves on, so any exception thrown by
      // DivisorBiometriaBinding.bind propagates as it is, not through the missing-id message
      // below.
      DivisorBiometriaBinding dividerBinding = DivisorBiometriaBinding.bind(divider);

      id = R.id.effective_amortization;
      TextView effectiveAmortization = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (effectiveAmortization == null) {
        break missingId;
      }

      id = R.id.input_amount;
      // Cast to the project type; a view with this id but of another class fails with
      // ClassCastException, not with the missing-view error.
      DSTextInput inputAmount = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.label_amortization_type;
      TextView labelAmortizationType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAmortizationType == null) {
        break missingId;
      }

      id = R.id.label_brl;
      TextView labelBrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelBrl == null) {
        break missingId;
      }

      id = R.id.label_buttons_hint;
      TextView labelButtonsHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelButtonsHint == null) {
        break missingId;
      }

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

      id = R.id.label_effective_amortization;
      TextView labelEffectiveAmortization = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelEffectiveAmortization == null) {
        break missingId;
      }

      id = R.id.label_input_hint;
      TextView labelInputHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelInputHint == null) {
        break missingId;
      }

      id = R.id.label_left_simulation_value;
      TextView labelLeftSimulationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelLeftSimulationValue == null) {
        break missingId;
      }

      id = R.id.label_new_debit_balance;
      TextView labelNewDebitBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNewDebitBalance == null) {
        break missingId;
      }

      id = R.id.label_new_installment_by_term;
      TextView labelNewInstallmentByTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNewInstallmentByTerm == null) {
        break missingId;
      }

      id = R.id.label_remaining_months;
      TextView labelRemainingMonths = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelRemainingMonths == null) {
        break missingId;
      }

      id = R.id.label_right_simulation_value;
      TextView labelRightSimulationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelRightSimulationValue == null) {
        break missingId;
      }

      id = R.id.label_simulation_date;
      TextView labelSimulationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSimulationDate == null) {
        break missingId;
      }

      id = R.id.label_simulation_title;
      TextView labelSimulationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSimulationTitle == null) {
        break missingId;
      }

      id = R.id.label_subsidy_return;
      TextView labelSubsidyReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSubsidyReturn == null) {
        break missingId;
      }

      id = R.id.layout_amortization_simulation_values;
      ConstraintLayout layoutAmortizationSimulationValues = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAmortizationSimulationValues == null) {
        break missingId;
      }

      id = R.id.layout_amortization_values;
      ConstraintLayout layoutAmortizationValues = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAmortizationValues == null) {
        break missingId;
      }

      id = R.id.layout_new_installment_by_term;
      ConstraintLayout layoutNewInstallmentByTerm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNewInstallmentByTerm == null) {
        break missingId;
      }

      id = R.id.layout_subsidy_return;
      ConstraintLayout layoutSubsidyReturn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsidyReturn == null) {
        break missingId;
      }

      id = R.id.left_simulation_value;
      TextView leftSimulationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftSimulationValue == null) {
        break missingId;
      }

      id = R.id.new_debit_balance;
      TextView newDebitBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newDebitBalance == null) {
        break missingId;
      }

      id = R.id.new_installment_by_term;
      TextView newInstallmentByTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newInstallmentByTerm == null) {
        break missingId;
      }

      id = R.id.remaining_months;
      TextView remainingMonths = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingMonths == null) {
        break missingId;
      }

      id = R.id.right_simulation_value;
      TextView rightSimulationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightSimulationValue == null) {
        break missingId;
      }

      id = R.id.sg_amortization_type;
      MaterialButtonToggleGroup sgAmortizationType = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (sgAmortizationType == null) {
        break missingId;
      }

      id = R.id.simulation_date;
      TextView simulationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simulationDate == null) {
        break missingId;
      }

      id = R.id.subsidy_return;
      TextView subsidyReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subsidyReturn == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order, since most parameters share the TextView type and a swap
      // would still compile while binding the wrong views.
      return new FragmentAmortizationStep1Binding((ScrollView) rootView, amount, btnAction,
          btnInstallment, btnTerm, dailyFees, dividerBinding, effectiveAmortization, inputAmount,
          labelAmortizationType, labelBrl, labelButtonsHint, labelDailyFees, labelDebitBalance,
          labelEffectiveAmortization, labelInputHint, labelLeftSimulationValue,
          labelNewDebitBalance, labelNewInstallmentByTerm, labelRemainingMonths,
          labelRightSimulationValue, labelSimulationDate, labelSimulationTitle,
          labelSubsidyReturn, layoutAmortizationSimulationValues, layoutAmortizationValues,
          layoutNewInstallmentByTerm, layoutSubsidyReturn, leftSimulationValue, newDebitBalance,
          newInstallmentByTerm, remainingMonths, rightSimulationValue, sgAmortizationType,
          simulationDate, subsidyReturn);
    }
    // Turns the numeric id into its resource name. For example, if amount exists but btn_action
    // does not, id is R.id.btn_action when the block is left and the name reads
    // <package>:id/btn_action.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning a partial binding, so every public field keeps its @NonNull
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
