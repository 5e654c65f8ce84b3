/*
 * Turns the inflated fragment_amortization_fgts_step1 layout, rooted in a ScrollView, into 39
 * typed public fields. These are buttons, a DSTextInput, a MaterialButtonToggleGroup, three
 * ConstraintLayout containers, many TextViews, and two nested DivisorBiometriaBinding objects for
 * included layouts. Control runs from inflate to bind to the private constructor. bind resolves
 * each id in alphabetical order, stops at the first absent one and throws a NullPointerException
 * naming it, so every field of a returned binding is non-null. The nested bindings run
 * DivisorBiometriaBinding.bind on the views found, so that class's own child check becomes a
 * requirement of this layout too.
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

public final class FragmentAmortizationFgtsStep1Binding {
  /**
   * Private and reached through getRoot; bind casts the root to ScrollView only after all child
   * lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as Button, so the layout may use any Button subclass under this id and still pass the
   * cast in bind.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnInstallment;

  @NonNull
  public final Button btnTerm;

  @NonNull
  public final TextView dailyFees;

  /**
   * divider and divisor hold bindings of included layouts rather than plain views: callers reach
   * each included root through getRoot and its inner line through that binding's divisor field.
   */
  @NonNull
  public final DivisorBiometriaBinding divider;

  @NonNull
  public final DivisorBiometriaBinding divisor;

  @NonNull
  public final TextView effectiveAmortization;

  /**
   * Typed as the app's DSTextInput, so the layout element with id input_amount must be that class
   * or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final DSTextInput inputAmount;

  @NonNull
  public final TextView labelAmortizationType;

  @NonNull
  public final TextView labelButtonsHint;

  @NonNull
  public final TextView labelDailyFees;

  @NonNull
  public final TextView labelDebitBalanceFgtsPrefix;

  @NonNull
  public final TextView labelDebitBalanceFgtsValue;

  @NonNull
  public final TextView labelEffectiveAmortization;

  @NonNull
  public final TextView labelInputHint;

  @NonNull
  public final TextView labelLeftSimulationValue;

  @NonNull
  public final TextView labelNewDebitBalance;

  @NonNull
  public final TextView labelNewInstallment;

  @NonNull
  public final TextView labelRemainingMonthsValue;

  @NonNull
  public final TextView labelRightSimulationValue;

  @NonNull
  public final TextView labelSimulationDate;

  @NonNull
  public final TextView labelSimulationTitle;

  @NonNull
  public final TextView labelSubsidyReturn;

  @NonNull
  public final TextView labelTotalBalanceFgtsPrefix;

  @NonNull
  public final TextView labelTotalBalanceFgtsValue;

  /**
   * The three container fields are typed as ConstraintLayout; changing any of these containers to
   * another layout class in the XML breaks the cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutAmortizationSimulationValues;

  @NonNull
  public final ConstraintLayout layoutPostAmortizationFgtsBalanceDetails;

  @NonNull
  public final ConstraintLayout layoutSubsidyReturn;

  @NonNull
  public final TextView leftSimulationValue;

  @NonNull
  public final TextView newDebitBalance;

  @NonNull
  public final TextView newInstallment;

  @NonNull
  public final TextView postDebitBalanceFgts;

  @NonNull
  public final TextView postRemainingMonths;

  @NonNull
  public final TextView postTotalBalanceFgts;

  @NonNull
  public final TextView rightSimulationValue;

  /**
   * Must be a MaterialButtonToggleGroup, or a subclass of it, in the layout; a different container
   * with this id fails the cast in bind.
   */
  @NonNull
  public final MaterialButtonToggleGroup sgAmortizationType;

  @NonNull
  public final TextView simulationDate;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView subsidyReturn;

  /**
   * Private and called once, at the end of bind, with arguments in the same order as this list.
   * Adding a view means changing a field, this list, that call and a lookup in bind together.
   */
  private FragmentAmortizationFgtsStep1Binding(@NonNull ScrollView rootView,
      @NonNull Button btnAction, @NonNull Button btnInstallment, @NonNull Button btnTerm,
      @NonNull TextView dailyFees, @NonNull DivisorBiometriaBinding divider,
      @NonNull DivisorBiometriaBinding divisor, @NonNull TextView effectiveAmortization,
      @NonNull DSTextInput inputAmount, @NonNull TextView labelAmortizationType,
      @NonNull TextView labelButtonsHint, @NonNull TextView labelDailyFees,
      @NonNull TextView labelDebitBalanceFgtsPrefix, @NonNull TextView labelDebitBalanceFgtsValue,
      @NonNull TextView labelEffectiveAmortization, @NonNull TextView labelInputHint,
      @NonNull TextView labelLeftSimulationValue, @NonNull TextView labelNewDebitBalance,
      @NonNull TextView labelNewInstallment, @NonNull TextView labelRemainingMonthsValue,
      @NonNull TextView labelRightSimulationValue, @NonNull TextView labelSimulationDate,
      @NonNull TextView labelSimulationTitle, @NonNull TextView labelSubsidyReturn,
      @NonNull TextView labelTotalBalanceFgtsPrefix, @NonNull TextView labelTotalBalanceFgtsValue,
      @NonNull ConstraintLayout layoutAmortizationSimulationValues,
      @NonNull ConstraintLayout layoutPostAmortizationFgtsBalanceDetails,
      @NonNull ConstraintLayout layoutSubsidyReturn, @NonNull TextView leftSimulationValue,
      @NonNull TextView newDebitBalance, @NonNull TextView newInstallment,
      @NonNull TextView postDebitBalanceFgts, @NonNull TextView postRemainingMonths,
      @NonNull TextView postTotalBalanceFgts, @NonNull TextView rightSimulationValue,
      @NonNull MaterialButtonToggleGroup sgAmortizationType, @NonNull TextView simulationDate,
      @NonNull TextView stepTitle, @NonNull TextView subsidyReturn) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnInstallment = btnInstallment;
    this.btnTerm = btnTerm;
    this.dailyFees = dailyFees;
    this.divider = divider;
    this.divisor = divisor;
    this.effectiveAmortization = effectiveAmortization;
    this.inputAmount = inputAmount;
    this.labelAmortizationType = labelAmortizationType;
    this.labelButtonsHint = labelButtonsHint;
    this.labelDailyFees = labelDailyFees;
    this.labelDebitBalanceFgtsPrefix = labelDebitBalanceFgtsPrefix;
    this.labelDebitBalanceFgtsValue = labelDebitBalanceFgtsValue;
    this.labelEffectiveAmortization = labelEffectiveAmortization;
    this.labelInputHint = labelInputHint;
    this.labelLeftSimulationValue = labelLeftSimulationValue;
    this.labelNewDebitBalance = labelNewDebitBalance;
    this.labelNewInstallment = labelNewInstallment;
    this.labelRemainingMonthsValue = labelRemainingMonthsValue;
    this.labelRightSimulationValue = labelRightSimulationValue;
    this.labelSimulationDate = labelSimulationDate;
    this.labelSimulationTitle = labelSimulationTitle;
    this.labelSubsidyReturn = labelSubsidyReturn;
    this.labelTotalBalanceFgtsPrefix = labelTotalBalanceFgtsPrefix;
    this.labelTotalBalanceFgtsValue = labelTotalBalanceFgtsValue;
    this.layoutAmortizationSimulationValues = layoutAmortizationSimulationValues;
    this.layoutPostAmortizationFgtsBalanceDetails = layoutPostAmortizationFgtsBalanceDetails;
    this.layoutSubsidyReturn = layoutSubsidyReturn;
    this.leftSimulationValue = leftSimulationValue;
    this.newDebitBalance = newDebitBalance;
    this.newInstallment = newInstallment;
    this.postDebitBalanceFgts = postDebitBalanceFgts;
    this.postRemainingMonths = postRemainingMonths;
    this.postTotalBalanceFgts = postTotalBalanceFgts;
    this.rightSimulationValue = rightSimulationValue;
    this.sgAmortizationType = sgAmortizationType;
    this.simulationDate = simulationDate;
    this.stepTitle = stepTitle;
    this.subsidyReturn = subsidyReturn;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmortizationFgtsStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmortizationFgtsStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root. The view is
    // attached by the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_amortization_fgts_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmortizationFgtsStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code after it, while the
    // success path returns from inside. The code after the block therefore runs only on a failure.
    missingId: {
      // Lookups follow alphabetical id order, which fixes which id the error names: if
      // label_input_hint and step_title are both absent, the message names label_input_hint
      // because it is checked first.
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

      id = R.id.divider;
      // Fetched as a plain View because it is the root of an included layout; its type is checked
      // only by the LinearLayout cast inside DivisorBiometriaBinding.bind.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. If it fails, its own NullPointerException
      // escapes directly, naming the inner divisor id rather than going through the missingId
      // path, so a broken include is reported ahead of any view later in the order.
      DivisorBiometriaBinding binding_divider = DivisorBiometriaBinding.bind(divider);

      id = R.id.divisor;
      // This lookup searches the whole layout for R.id.divisor, and the nested bind below then
      // looks for a child with that same id inside the view found here.
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }
      DivisorBiometriaBinding binding_divisor = DivisorBiometriaBinding.bind(divisor);

      id = R.id.effective_amortization;
      TextView effectiveAmortization = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (effectiveAmortization == null) {
        break missingId;
      }

      id = R.id.input_amount;
      // A view with id input_amount that is not a DSTextInput throws ClassCastException here, not
      // the missing-view exception.
      DSTextInput inputAmount = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.label_amortization_type;
      // The TextView casts from here on also accept any TextView subclass, so a label may switch
      // to another TextView-derived widget without touching this code.
      TextView labelAmortizationType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAmortizationType == null) {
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

      id = R.id.label_debit_balance_fgts_prefix;
      TextView labelDebitBalanceFgtsPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDebitBalanceFgtsPrefix == null) {
        break missingId;
      }

      id = R.id.label_debit_balance_fgts_value;
      TextView labelDebitBalanceFgtsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDebitBalanceFgtsValue == null) {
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

      id = R.id.label_new_installment;
      TextView labelNewInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNewInstallment == null) {
        break missingId;
      }

      id = R.id.label_remaining_months_value;
      TextView labelRemainingMonthsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelRemainingMonthsValue == null) {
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

      id = R.id.label_total_balance_fgts_prefix;
      TextView labelTotalBalanceFgtsPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTotalBalanceFgtsPrefix == null) {
        break missingId;
      }

      id = R.id.label_total_balance_fgts_value;
      TextView labelTotalBalanceFgtsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTotalBalanceFgtsValue == null) {
        break missingId;
      }

      id = R.id.layout_amortization_simulation_values;
      // An absent container breaks to the error path as usual, but a container of another layout
      // class throws ClassCastException instead.
      ConstraintLayout layoutAmortizationSimulationValues = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAmortizationSimulationValues == null) {
        break missingId;
      }

      id = R.id.layout_post_amortization_fgts_balance_details;
      ConstraintLayout layoutPostAmortizationFgtsBalanceDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPostAmortizationFgtsBalanceDetails == null) {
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

      id = R.id.new_installment;
      TextView newInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newInstallment == null) {
        break missingId;
      }

      id = R.id.post_debit_balance_fgts;
      // Each failed check leaves id set to its own lookup. For example, a layout lacking
      // post_remaining_months produces "Missing required view with ID: " followed by the name
      // getResourceName returns, in package:type/entry form.
      TextView postDebitBalanceFgts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postDebitBalanceFgts == null) {
        break missingId;
      }

      id = R.id.post_remaining_months;
      TextView postRemainingMonths = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postRemainingMonths == null) {
        break missingId;
      }

      id = R.id.post_total_balance_fgts;
      TextView postTotalBalanceFgts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postTotalBalanceFgts == null) {
        break missingId;
      }

      id = R.id.right_simulation_value;
      TextView rightSimulationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightSimulationValue == null) {
        break missingId;
      }

      id = R.id.sg_amortization_type;
      // The cast needs the Material toggle group class; a plain layout under this id compiles but
      // fails at runtime here.
      MaterialButtonToggleGroup sgAmortizationType = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (sgAmortizationType == null) {
        break missingId;
      }

      id = R.id.simulation_date;
      TextView simulationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simulationDate == null) {
        break missingId;
      }

      id = R.id.step_title;
      // The last checks run only if every earlier id resolved, so a missing step_title surfaces
      // only in a layout where all the views checked before it are present.
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.subsidy_return;
      TextView subsidyReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subsidyReturn == null) {
        break missingId;
      }

      // The ScrollView cast comes after all 39 lookups, so a root of another type shows up as
      // ClassCastException only when no child is missing.
      return new FragmentAmortizationFgtsStep1Binding((ScrollView) rootView, btnAction,
          btnInstallment, btnTerm, dailyFees, binding_divider, binding_divisor,
          effectiveAmortization, inputAmount, labelAmortizationType, labelButtonsHint,
          labelDailyFees, labelDebitBalanceFgtsPrefix, labelDebitBalanceFgtsValue,
          labelEffectiveAmortization, labelInputHint, labelLeftSimulationValue,
          labelNewDebitBalance, labelNewInstallment, labelRemainingMonthsValue,
          labelRightSimulationValue, labelSimulationDate, labelSimulationTitle,
          labelSubsidyReturn, labelTotalBalanceFgtsPrefix, labelTotalBalanceFgtsValue,
          layoutAmortizationSimulationValues, layoutPostAmortizationFgtsBalanceDetails,
          layoutSubsidyReturn, leftSimulationValue, newDebitBalance, newInstallment,
          postDebitBalanceFgts, postRemainingMonths, postTotalBalanceFgts, rightSimulationValue,
          sgAmortizationType, simulationDate, stepTitle, subsidyReturn);
    }
    // Runs only after a break, and id then holds the last value assigned, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
