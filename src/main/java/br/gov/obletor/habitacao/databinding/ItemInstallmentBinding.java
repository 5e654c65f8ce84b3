/*
 * Gives typed, already-found references to every widget of the item_installment layout, so code
 * filling an installment row never repeats findViewById calls. Control enters through inflate,
 * which builds the layout detached, adds it to the parent only when asked, and passes the root to
 * bind; bind may also be called directly on a view inflated elsewhere. bind looks up 46 children
 * by ID in a fixed sequence and throws a NullPointerException naming the first ID it cannot find.
 * It wraps the divider in its own DivisorBiometriaBinding and only then runs the private
 * constructor. All fields are final, so a binding never changes after bind returns.
 */
package br.gov.obletor.habitacao.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import br.gov.obletor.habitacao.R;

/**
 * Holds no state beyond the references, so binding the same view twice yields two objects that
 * point at the same widgets, and text set through either one is seen through both.
 */
public final class ItemInstallmentBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; kept private and exposed twice, typed by
   * getRootView and as a plain View by getRoot, with both returning this same object.
   */
  private final ConstraintLayout rootView;
  public final androidx.cardview.widget.CardView cardViewSituation;
  public final android.widget.CheckBox checkbox;
  /**
   * A nested binding rather than a view: bind finds the child with ID divider_bottom and passes it
   * to DivisorBiometriaBinding.bind, so widgets inside that included layout are reached through
   * this object.
   */
  public final br.gov.obletor.habitacao.databinding.DivisorBiometriaBinding dividerBottom;
  public final androidx.constraintlayout.widget.Guideline guideline;
  public final android.widget.ImageView icon;
  public final androidx.constraintlayout.widget.ConstraintLayout innerLayoutInstallmentsDetails;
  public final androidx.constraintlayout.widget.ConstraintLayout innerLayoutOverdueInstallmentBlock;
  /**
   * Label fields run from here to labelYear; each shares its suffix with a tv field below, except
   * labelDayAndMonth, labelOverdueCharges and labelYear, which have no tv partner.
   */
  public final android.widget.TextView labelAmortizationAmount;
  public final android.widget.TextView labelDayAndMonth;
  public final android.widget.TextView labelInstallmentAdditionalInterest;
  public final android.widget.TextView labelInstallmentDifferenceValue;
  public final android.widget.TextView labelInstallmentFcvs;
  public final android.widget.TextView labelInstallmentFees;
  public final android.widget.TextView labelInstallmentFeesDifference;
  public final android.widget.TextView labelInstallmentFghabInsurance;
  public final android.widget.TextView labelInstallmentFgtsQuota;
  public final android.widget.TextView labelInstallmentFine;
  public final android.widget.TextView labelInstallmentInsurance;
  public final android.widget.TextView labelInstallmentMonetaryUpdate;
  public final android.widget.TextView labelInstallmentNumber;
  public final android.widget.TextView labelInstallmentParTax;
  public final android.widget.TextView labelInstallmentRemunerationInterest;
  public final android.widget.TextView labelInstallmentSubsidy;
  public final android.widget.TextView labelInstallmentTax;
  public final android.widget.TextView labelOverdueCharges;
  public final android.widget.TextView labelYear;
  public final android.widget.LinearLayout layoutInstallmentsDetails;
  public final androidx.constraintlayout.widget.ConstraintLayout layoutItem;
  /**
   * The tv fields repeat the label suffixes in the same alphabetical order; tvAmountValue and
   * tvSituation are the two with no label partner.
   */
  public final android.widget.TextView tvAmortizationAmount;
  public final android.widget.TextView tvAmountValue;
  public final android.widget.TextView tvInstallmentAdditionalInterest;
  public final android.widget.TextView tvInstallmentDifferenceValue;
  public final android.widget.TextView tvInstallmentFcvs;
  public final android.widget.TextView tvInstallmentFees;
  public final android.widget.TextView tvInstallmentFeesDifference;
  public final android.widget.TextView tvInstallmentFghabInsurance;
  public final android.widget.TextView tvInstallmentFgtsQuota;
  public final android.widget.TextView tvInstallmentFine;
  public final android.widget.TextView tvInstallmentInsurance;
  public final android.widget.TextView tvInstallmentMonetaryUpdate;
  public final android.widget.TextView tvInstallmentNumber;
  public final android.widget.TextView tvInstallmentParTax;
  public final android.widget.TextView tvInstallmentRemunerationInterest;
  public final android.widget.TextView tvInstallmentSubsidy;
  public final android.widget.TextView tvInstallmentTax;
  public final android.widget.TextView tvSituation;

  /**
   * Only bind calls this, after each widget argument has passed a null check, so no field is ever
   * null. Parameters follow field order exactly, and most are TextView, so two swapped arguments
   * would still compile and put one widget into the other's field; the call in bind must keep this
   * same order.
   */
  private ItemInstallmentBinding(final ConstraintLayout rootView,
      final androidx.cardview.widget.CardView cardViewSituation, final android.widget.CheckBox checkbox,
      final br.gov.obletor.habitacao.databinding.DivisorBiometriaBinding dividerBottom,
      final androidx.constraintlayout.widget.Guideline guideline, final android.widget.ImageView icon,
      final androidx.constraintlayout.widget.ConstraintLayout innerLayoutInstallmentsDetails,
      final androidx.constraintlayout.widget.ConstraintLayout innerLayoutOverdueInstallmentBlock,
      final android.widget.TextView labelAmortizationAmount, final android.widget.TextView labelDayAndMonth,
      final android.widget.TextView labelInstallmentAdditionalInterest,
      final android.widget.TextView labelInstallmentDifferenceValue,
      final android.widget.TextView labelInstallmentFcvs, final android.widget.TextView labelInstallmentFees,
      final android.widget.TextView labelInstallmentFeesDifference,
      final android.widget.TextView labelInstallmentFghabInsurance,
      final android.widget.TextView labelInstallmentFgtsQuota, final android.widget.TextView labelInstallmentFine,
      final android.widget.TextView labelInstallmentInsurance,
      final android.widget.TextView labelInstallmentMonetaryUpdate,
      final android.widget.TextView labelInstallmentNumber, final android.widget.TextView labelInstallmentParTax,
      final android.widget.TextView labelInstallmentRemunerationInterest,
      final android.widget.TextView labelInstallmentSubsidy, final android.widget.TextView labelInstallmentTax,
      final android.widget.TextView labelOverdueCharges, final android.widget.TextView labelYear,
      final android.widget.LinearLayout layoutInstallmentsDetails,
      final androidx.constraintlayout.widget.ConstraintLayout layoutItem,
      final android.widget.TextView tvAmortizationAmount, final android.widget.TextView tvAmountValue,
      final android.widget.TextView tvInstallmentAdditionalInterest,
      final android.widget.TextView tvInstallmentDifferenceValue,
      final android.widget.TextView tvInstallmentFcvs, final android.widget.TextView tvInstallmentFees,
      final android.widget.TextView tvInstallmentFeesDifference,
      final android.widget.TextView tvInstallmentFghabInsurance,
      final android.widget.TextView tvInstallmentFgtsQuota, final android.widget.TextView tvInstallmentFine,
      final android.widget.TextView tvInstallmentInsurance,
      final android.widget.TextView tvInstallmentMonetaryUpdate,
      final android.widget.TextView tvInstallmentNumber, final android.widget.TextView tvInstallmentParTax,
      final android.widget.TextView tvInstallmentRemunerationInterest,
      final android.widget.TextView tvInstallmentSubsidy, final android.widget.TextView tvInstallmentTax,
      final android.widget.TextView tvSituation) {
    this.rootView = rootView;
    this.cardViewSituation = cardViewSituation;
    this.checkbox = checkbox;
    this.dividerBottom = dividerBottom;
    this.guideline = guideline;
    this.icon = icon;
    this.innerLayoutInstallmentsDetails = innerLayoutInstallmentsDetails;
    this.innerLayoutOverdueInstallmentBlock = innerLayoutOverdueInstallmentBlock;
    this.labelAmortizationAmount = labelAmortizationAmount;
    this.labelDayAndMonth = labelDayAndMonth;
    this.labelInstallmentAdditionalInterest = labelInstallmentAdditionalInterest;
    this.labelInstallmentDifferenceValue = labelInstallmentDifferenceValue;
    this.labelInstallmentFcvs = labelInstallmentFcvs;
    this.labelInstallmentFees = labelInstallmentFees;
    this.labelInstallmentFeesDifference = labelInstallmentFeesDifference;
    this.labelInstallmentFghabInsurance = labelInstallmentFghabInsurance;
    this.labelInstallmentFgtsQuota = labelInstallmentFgtsQuota;
    this.labelInstallmentFine = labelInstallmentFine;
    this.labelInstallmentInsurance = labelInstallmentInsurance;
    this.labelInstallmentMonetaryUpdate = labelInstallmentMonetaryUpdate;
    this.labelInstallmentNumber = labelInstallmentNumber;
    this.labelInstallmentParTax = labelInstallmentParTax;
    this.labelInstallmentRemunerationInterest = labelInstallmentRemunerationInterest;
    this.labelInstallmentSubsidy = labelInstallmentSubsidy;
    this.labelInstallmentTax = labelInstallmentTax;
    this.labelOverdueCharges = labelOverdueCharges;
    this.labelYear = labelYear;
    this.layoutInstallmentsDetails = layoutInstallmentsDetails;
    this.layoutItem = layoutItem;
    this.tvAmortizationAmount = tvAmortizationAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvInstallmentAdditionalInterest = tvInstallmentAdditionalInterest;
    this.tvInstallmentDifferenceValue = tvInstallmentDifferenceValue;
    this.tvInstallmentFcvs = tvInstallmentFcvs;
    this.tvInstallmentFees = tvInstallmentFees;
    this.tvInstallmentFeesDifference = tvInstallmentFeesDifference;
    this.tvInstallmentFghabInsurance = tvInstallmentFghabInsurance;
    this.tvInstallmentFgtsQuota = tvInstallmentFgtsQuota;
    this.tvInstallmentFine = tvInstallmentFine;
    this.tvInstallmentInsurance = tvInstallmentInsurance;
    this.tvInstallmentMonetaryUpdate = tvInstallmentMonetaryUpdate;
    this.tvInstallmentNumber = tvInstallmentNumber;
    this.tvInstallmentParTax = tvInstallmentParTax;
    this.tvInstallmentRemunerationInterest = tvInstallmentRemunerationInterest;
    this.tvInstallmentSubsidy = tvInstallmentSubsidy;
    this.tvInstallmentTax = tvInstallmentTax;
    this.tvSituation = tvSituation;
  }

  /**
   * Same object as getRoot, but typed as ConstraintLayout so callers can use ConstraintLayout
   * methods without a cast.
   */
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Returns the root as a plain View, the form expected by code that works with any binding, such
   * as setContentView or a ViewHolder constructor.
   */
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from and the
   * layout_width and layout_height on the XML root are not applied; a parent that later receives
   * the view through addView gives it default params instead.
   */
  public static ItemInstallmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, this fails at parent.addView with a
   * NullPointerException. Passing a parent with false, as list adapters usually do, gives the root
   * params of that parent's type while leaving the adding to the caller.
   */
  public static ItemInstallmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here even when attachToParent is true, because with true
    // LayoutInflater.inflate returns the parent rather than the new root and bind would then
    // search from the wrong view.
    View view = inflater.inflate(R.layout.item_installment, parent, false);
    // The view is added only after inflation has finished, so it joins the end of the parent's
    // children carrying the params produced by the inflate call above.
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after addView, so when an ID is missing the exception is thrown while the
    // incomplete view is already inside the parent.
    return bind(view);
  }

  /**
   * view must be the root of item_installment. ViewBindings.findChildViewById searches each direct
   * child of view and its descendants, never view itself, and returns null when view is not a
   * ViewGroup. A plain View therefore fails at the first check with card_view_situation named, and
   * a null view ends in a NullPointerException from view.getResources without that message. A
   * match of the wrong class throws ClassCastException from the cast instead, and when two
   * descendants share an ID the one under the earlier direct child wins.
   */
  public static ItemInstallmentBinding bind(View view) {
    // id is reused for every lookup so the exception can name the failing one: getResourceName
    // turns the int into package:id/name form, so a missing checkbox gives a message ending in
    // id/checkbox.
    int id = R.id.card_view_situation;
    androidx.cardview.widget.CardView cardViewSituation = (CardView) ViewBindings.findChildViewById(view, id);
    if (cardViewSituation == null) {
      // The message is built only on this failure path, so a successful bind does no string work.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // Checks run in this fixed sequence and stop at the first failure, so when several IDs are
    // absent only the earliest one in this list is reported, and restoring it may expose the next.
    id = R.id.checkbox;
    android.widget.CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(view, id);
    if (checkbox == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.divider_bottom;
    // Fetched as a plain View with no cast, since its class is set by the included layout; this
    // null check covers only the divider itself, and whatever DivisorBiometriaBinding.bind
    // requires of it is up to that class.
    View divider = ViewBindings.findChildViewById(view, id);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    br.gov.obletor.habitacao.databinding.DivisorBiometriaBinding dividerBottom = br.gov.obletor.habitacao.databinding.DivisorBiometriaBinding.bind(divider);

    id = R.id.guideline;
    androidx.constraintlayout.widget.Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
    if (guideline == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.icon;
    android.widget.ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The search recurses through descendants, so this container and the widgets nested inside it
    // are all found from the root; no child has to sit directly under the root.
    id = R.id.inner_layout_installments_details;
    androidx.constraintlayout.widget.ConstraintLayout innerLayoutInstallmentsDetails = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (innerLayoutInstallmentsDetails == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.inner_layout_overdue_installment_block;
    androidx.constraintlayout.widget.ConstraintLayout innerLayoutOverdueInstallmentBlock = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (innerLayoutOverdueInstallmentBlock == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // From here the lookups are TextViews, and each label is found separately from its tv partner,
    // so a layout missing either half of a pair fails bind.
    id = R.id.label_amortization_amount;
    android.widget.TextView labelAmortizationAmount = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelAmortizationAmount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_day_and_month;
    android.widget.TextView labelDayAndMonth = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelDayAndMonth == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_additional_interest;
    android.widget.TextView labelInstallmentAdditionalInterest = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentAdditionalInterest == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_difference_value;
    android.widget.TextView labelInstallmentDifferenceValue = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentDifferenceValue == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_fcvs;
    android.widget.TextView labelInstallmentFcvs = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentFcvs == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_fees;
    android.widget.TextView labelInstallmentFees = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentFees == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_fees_difference;
    android.widget.TextView labelInstallmentFeesDifference = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentFeesDifference == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_fghab_insurance;
    android.widget.TextView labelInstallmentFghabInsurance = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentFghabInsurance == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_fgts_quota;
    android.widget.TextView labelInstallmentFgtsQuota = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentFgtsQuota == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_fine;
    android.widget.TextView labelInstallmentFine = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentFine == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_insurance;
    android.widget.TextView labelInstallmentInsurance = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentInsurance == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_monetary_update;
    android.widget.TextView labelInstallmentMonetaryUpdate = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentMonetaryUpdate == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_number;
    android.widget.TextView labelInstallmentNumber = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentNumber == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_par_tax;
    android.widget.TextView labelInstallmentParTax = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentParTax == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_remuneration_interest;
    android.widget.TextView labelInstallmentRemunerationInterest = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentRemunerationInterest == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_subsidy;
    android.widget.TextView labelInstallmentSubsidy = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentSubsidy == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_installment_tax;
    android.widget.TextView labelInstallmentTax = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelInstallmentTax == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // label_overdue_charges is one of the three labels with no tv lookup; adding a field for a new
    // view means a lookup here, a constructor parameter and an argument, all in matching
    // positions.
    id = R.id.label_overdue_charges;
    android.widget.TextView labelOverdueCharges = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelOverdueCharges == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.label_year;
    android.widget.TextView labelYear = (TextView) ViewBindings.findChildViewById(view, id);
    if (labelYear == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // Cast to LinearLayout, unlike the three ConstraintLayout containers; if the XML declares
    // another class for this ID, bind throws ClassCastException here rather than the
    // NullPointerException.
    id = R.id.layout_installments_details;
    android.widget.LinearLayout layoutInstallmentsDetails = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (layoutInstallmentsDetails == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // layout_item is a ConstraintLayout inside the root, not the root itself: the search starts at
    // the root's children, so giving the root this ID would make the lookup return null and bind
    // fail.
    id = R.id.layout_item;
    androidx.constraintlayout.widget.ConstraintLayout layoutItem = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (layoutItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // Each tv_ ID is required on its own like the labels, so the XML has to keep every value view;
    // a row that shows no value for a field must hide that view rather than drop it from the
    // layout.
    id = R.id.tv_amortization_amount;
    android.widget.TextView tvAmortizationAmount = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvAmortizationAmount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_amount_value;
    android.widget.TextView tvAmountValue = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvAmountValue == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_additional_interest;
    android.widget.TextView tvInstallmentAdditionalInterest = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentAdditionalInterest == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_difference_value;
    android.widget.TextView tvInstallmentDifferenceValue = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentDifferenceValue == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_fcvs;
    android.widget.TextView tvInstallmentFcvs = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentFcvs == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_fees;
    android.widget.TextView tvInstallmentFees = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentFees == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_fees_difference;
    android.widget.TextView tvInstallmentFeesDifference = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentFeesDifference == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_fghab_insurance;
    android.widget.TextView tvInstallmentFghabInsurance = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentFghabInsurance == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_fgts_quota;
    android.widget.TextView tvInstallmentFgtsQuota = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentFgtsQuota == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_fine;
    android.widget.TextView tvInstallmentFine = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentFine == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_insurance;
    android.widget.TextView tvInstallmentInsurance = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentInsurance == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_monetary_update;
    android.widget.TextView tvInstallmentMonetaryUpdate = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentMonetaryUpdate == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // bind checks only that each view exists and has the expected class; it sets no text,
    // visibility or listener, so every widget keeps what the XML gave it until the caller fills
    // it.
    id = R.id.tv_installment_number;
    android.widget.TextView tvInstallmentNumber = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentNumber == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_par_tax;
    android.widget.TextView tvInstallmentParTax = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentParTax == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_remuneration_interest;
    android.widget.TextView tvInstallmentRemunerationInterest = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentRemunerationInterest == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_subsidy;
    android.widget.TextView tvInstallmentSubsidy = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentSubsidy == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.tv_installment_tax;
    android.widget.TextView tvInstallmentTax = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvInstallmentTax == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // Last lookup; getting past it means all 46 widgets were found.
    id = R.id.tv_situation;
    android.widget.TextView tvSituation = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvSituation == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The root is cast only here, after every lookup, so a view that has all 46 IDs but whose root
    // is not a ConstraintLayout passes the checks and still throws ClassCastException at this
    // point.
    return new ItemInstallmentBinding((ConstraintLayout) view, cardViewSituation, checkbox,
        dividerBottom, guideline, icon, innerLayoutInstallmentsDetails, innerLayoutOverdueInstallmentBlock,
        labelAmortizationAmount, labelDayAndMonth, labelInstallmentAdditionalInterest,
        labelInstallmentDifferenceValue, labelInstallmentFcvs, labelInstallmentFees, labelInstallmentFeesDifference,
        labelInstallmentFghabInsurance, labelInstallmentFgtsQuota, labelInstallmentFine, labelInstallmentInsurance,
        labelInstallmentMonetaryUpdate, labelInstallmentNumber, labelInstallmentParTax,
        labelInstallmentRemunerationInterest, labelInstallmentSubsidy, labelInstallmentTax, labelOverdueCharges,
        labelYear, layoutInstallmentsDetails, layoutItem, tvAmortizationAmount, tvAmountValue,
        tvInstallmentAdditionalInterest, tvInstallmentDifferenceValue, tvInstallmentFcvs, tvInstallmentFees,
        tvInstallmentFeesDifference, tvInstallmentFghabInsurance, tvInstallmentFgtsQuota, tvInstallmentFine,
        tvInstallmentInsurance, tvInstallmentMonetaryUpdate, tvInstallmentNumber, tvInstallmentParTax,
        tvInstallmentRemunerationInterest, tvInstallmentSubsidy, tvInstallmentTax, tvSituation);
  }
}
