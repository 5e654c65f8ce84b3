/*
 * Holds references to the views of a long screen rooted in a ScrollView. It has a button, an
 * image, one included sub-layout, two ConstraintLayout groups and many text views, several in
 * pairs such as labelDailyFees and labelDailyFeesValue. The two inflate methods create the root
 * and pass it to bind, which looks up the 29 children in a fixed order and wraps the included
 * layout in its own binding. bind then either builds the instance through the private constructor
 * or throws, naming the first id it could not find.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * Because the constructor is private, an instance exists only after bind has found all 29
 * children, so no public field of a returned binding is null.
 */
public final class FragmentLiquidationFgtsStep1Binding {
  /**
   * Typed as ScrollView and returned with that type by getRootLayout, while getRoot returns the
   * same object widened to View.
   */
  private final ScrollView rootView;

  public final Button btnAction;

  public final ImageView btnArrow;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; bind builds it from
   * the view found at R.id.divisor.
   */
  public final DivisorBiometriaBinding divisor;

  public final TextView labelComplementInstallment;

  public final TextView labelComplementInstallmentValue;

  public final TextView labelDailyFees;

  public final TextView labelDailyFeesValue;

  /**
   * Unlike labelDailyFeesValue or labelLateChargeValue, this value field has no label field paired
   * with it in this class.
   */
  public final TextView labelDebitValanceValue;

  public final TextView labelInstallmentDifference;

  public final TextView labelInstallmentDifferenceValue;

  public final TextView labelLateCharge;

  public final TextView labelLateChargeValue;

  public final TextView labelNewDebitBalance;

  public final TextView labelReferenceDate;

  public final TextView labelValueContract;

  public final TextView labelValueDevolutionFgts;

  public final TextView labelValueDevolutionFgtsValue;

  public final TextView labelValueDiscount;

  public final TextView labelValueDiscountValue;

  public final TextView labelValueFgtsAccount;

  public final TextView labelValueFgtsContract;

  public final TextView labelValueMonthlyInsurance;

  public final TextView labelValueMonthlyInsuranceValue;

  public final TextView labelValuePrefix;

  /**
   * This field and layoutPostFgtsBalanceDetails give callers the group containers themselves, not
   * only the text views inside them.
   */
  public final ConstraintLayout layoutPostContractDetails;

  public final ConstraintLayout layoutPostFgtsBalanceDetails;

  public final TextView postLiquidationContractTitle;

  public final TextView postLiquidationTitle;

  public final TextView stepTitle;

  /**
   * Takes 30 arguments, 24 of them TextViews. bind must pass them in exactly this order, since
   * swapping two TextView arguments still compiles but wires fields to the wrong views.
   */
  private FragmentLiquidationFgtsStep1Binding(ScrollView rootView,
      Button btnAction, ImageView btnArrow, DivisorBiometriaBinding divisor,
      TextView labelComplementInstallment,
      TextView labelComplementInstallmentValue, TextView labelDailyFees,
      TextView labelDailyFeesValue, TextView labelDebitValanceValue,
      TextView labelInstallmentDifference,
      TextView labelInstallmentDifferenceValue, TextView labelLateCharge,
      TextView labelLateChargeValue, TextView labelNewDebitBalance,
      TextView labelReferenceDate, TextView labelValueContract,
      TextView labelValueDevolutionFgts,
      TextView labelValueDevolutionFgtsValue, TextView labelValueDiscount,
      TextView labelValueDiscountValue, TextView labelValueFgtsAccount,
      TextView labelValueFgtsContract, TextView labelValueMonthlyInsurance,
      TextView labelValueMonthlyInsuranceValue, TextView labelValuePrefix,
      ConstraintLayout layoutPostContractDetails,
      ConstraintLayout layoutPostFgtsBalanceDetails,
      TextView postLiquidationContractTitle, TextView postLiquidationTitle,
      TextView stepTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnArrow = btnArrow;
    this.divisor = divisor;
    this.labelComplementInstallment = labelComplementInstallment;
    this.labelComplementInstallmentValue = labelComplementInstallmentValue;
    this.labelDailyFees = labelDailyFees;
    this.labelDailyFeesValue = labelDailyFeesValue;
    this.labelDebitValanceValue = labelDebitValanceValue;
    this.labelInstallmentDifference = labelInstallmentDifference;
    this.labelInstallmentDifferenceValue = labelInstallmentDifferenceValue;
    this.labelLateCharge = labelLateCharge;
    this.labelLateChargeValue = labelLateChargeValue;
    this.labelNewDebitBalance = labelNewDebitBalance;
    this.labelReferenceDate = labelReferenceDate;
    this.labelValueContract = labelValueContract;
    this.labelValueDevolutionFgts = labelValueDevolutionFgts;
    this.labelValueDevolutionFgtsValue = labelValueDevolutionFgtsValue;
    this.labelValueDiscount = labelValueDiscount;
    this.labelValueDiscountValue = labelValueDiscountValue;
    this.labelValueFgtsAccount = labelValueFgtsAccount;
    this.labelValueFgtsContract = labelValueFgtsContract;
    this.labelValueMonthlyInsurance = labelValueMonthlyInsurance;
    this.labelValueMonthlyInsuranceValue = labelValueMonthlyInsuranceValue;
    this.labelValuePrefix = labelValuePrefix;
    this.layoutPostContractDetails = layoutPostContractDetails;
    this.layoutPostFgtsBalanceDetails = layoutPostFgtsBalanceDetails;
    this.postLiquidationContractTitle = postLiquidationContractTitle;
    this.postLiquidationTitle = postLiquidationTitle;
    this.stepTitle = stepTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ScrollView getRootLayout() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToParent false, so the root
   * comes back detached.
   */
  public static FragmentLiquidationFgtsStep1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLiquidationFgtsStep1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. If attachToParent is true,
    // the root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_liquidation_fgts_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before calling findChildViewById, so when a null result breaks out of the
   * missingId block, id still holds the failed id for the message. Lookups are checked in the
   * order written and only the first absence is reported: with btn_action and btn_arrow present
   * but divisor absent, the exception names divisor and no later id is checked.
   */
  public static FragmentLiquidationFgtsStep1Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_arrow;
      // The cast runs before the null check, so a view of another type at btn_arrow raises
      // ClassCastException instead of the missing-view message.
      ImageView btnArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.divisor;
      // Kept as a plain View because only the DivisorBiometriaBinding built from it is stored.
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested bind always receives a found view; anything
      // it throws propagates out of this bind.
      DivisorBiometriaBinding binding_divisor = DivisorBiometriaBinding.bind(divisor);

      id = R.id.label_complement_installment;
      TextView labelComplementInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelComplementInstallment == null) {
        break missingId;
      }

      id = R.id.label_complement_installment_value;
      TextView labelComplementInstallmentValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelComplementInstallmentValue == null) {
        break missingId;
      }

      id = R.id.label_daily_fees;
      TextView labelDailyFees = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDailyFees == null) {
        break missingId;
      }

      id = R.id.label_daily_fees_value;
      TextView labelDailyFeesValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDailyFeesValue == null) {
        break missingId;
      }

      id = R.id.label_debit_valance_value;
      TextView labelDebitValanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDebitValanceValue == null) {
        break missingId;
      }

      id = R.id.label_installment_difference;
      TextView labelInstallmentDifference = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelInstallmentDifference == null) {
        break missingId;
      }

      id = R.id.label_installment_difference_value;
      TextView labelInstallmentDifferenceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelInstallmentDifferenceValue == null) {
        break missingId;
      }

      id = R.id.label_late_charge;
      TextView labelLateCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelLateCharge == null) {
        break missingId;
      }

      id = R.id.label_late_charge_value;
      TextView labelLateChargeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelLateChargeValue == null) {
        break missingId;
      }

      id = R.id.label_new_debit_balance;
      TextView labelNewDebitBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNewDebitBalance == null) {
        break missingId;
      }

      id = R.id.label_reference_date;
      TextView labelReferenceDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelReferenceDate == null) {
        break missingId;
      }

      // The id resource is R.id.label_value_Contract with a capital C, while the field is
      // labelValueContract; this line alone links the two, not any naming rule.
      id = R.id.label_value_Contract;
      TextView labelValueContract = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelValueContract == null) {
        break missingId;
      }

      id = R.id.label_value_devolution_fgts;
      TextView labelValueDevolutionFgts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelValueDevolutionFgts == null) {
        break missingId;
      }

      id = R.id.label_value_devolution_fgts_value;
      TextView labelValueDevolutionFgtsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelValueDevolutionFgtsValue == null) {
        break missingId;
      }

      id = R.id.label_value_discount;
      TextView labelValueDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelValueDiscount == null) {
        break missingId;
      }

      id = R.id.label_value_discount_value;
      TextView labelValueDiscountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelValueDiscountValue == null) {
        break missingId;
      }

      id = R.id.label_value_fgts_account;
      TextView labelValueFgtsAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelValueFgtsAccount == null) {
        break missingId;
      }

      id = R.id.label_value_fgts_contract;
      TextView labelValueFgtsContract = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelValueFgtsContract == null) {
        break missingId;
      }

      id = R.id.label_value_monthly_insurance;
      TextView labelValueMonthlyInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelValueMonthlyInsurance == null) {
        break missingId;
      }

      id = R.id.label_value_monthly_insurance_value;
      TextView labelValueMonthlyInsuranceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelValueMonthlyInsuranceValue == null) {
        break missingId;
      }

      id = R.id.label_value_prefix;
      TextView labelValuePrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelValuePrefix == null) {
        break missingId;
      }

      id = R.id.layout_post_contract_details;
      // Cast to ConstraintLayout, so the view at this id must be one or a subclass of it, or the
      // cast throws.
      ConstraintLayout layoutPostContractDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPostContractDetails == null) {
        break missingId;
      }

      id = R.id.layout_post_fgts_balance_details;
      ConstraintLayout layoutPostFgtsBalanceDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPostFgtsBalanceDetails == null) {
        break missingId;
      }

      id = R.id.post_liquidation_contract_title;
      TextView postLiquidationContractTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postLiquidationContractTitle == null) {
        break missingId;
      }

      id = R.id.post_liquidation_title;
      TextView postLiquidationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postLiquidationTitle == null) {
        break missingId;
      }

      // step_title is the last check, so reaching the constructor call below means all 29 lookups
      // succeeded.
      id = R.id.step_title;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // Passes binding_divisor instead of the raw divisor view, and casts rootView to ScrollView,
      // which throws ClassCastException if the root is of another type.
      return new FragmentLiquidationFgtsStep1Binding((ScrollView) rootView, btnAction, btnArrow,
          binding_divisor, labelComplementInstallment, labelComplementInstallmentValue,
          labelDailyFees, labelDailyFeesValue, labelDebitValanceValue, labelInstallmentDifference,
          labelInstallmentDifferenceValue, labelLateCharge, labelLateChargeValue,
          labelNewDebitBalance, labelReferenceDate, labelValueContract, labelValueDevolutionFgts,
          labelValueDevolutionFgtsValue, labelValueDiscount, labelValueDiscountValue,
          labelValueFgtsAccount, labelValueFgtsContract, labelValueMonthlyInsurance,
          labelValueMonthlyInsuranceValue, labelValuePrefix, layoutPostContractDetails,
          layoutPostFgtsBalanceDetails, postLiquidationContractTitle, postLiquidationTitle,
          stepTitle);
    }
    // Reached only through a break from the block; getResourceName turns the failed id into its
    // resource name, which is appended to the fixed message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
