/*
 * Binds the fragment_online_proposal_summary_success layout, a scrolling screen of paired label
 * and value TextViews plus action buttons, images, two summary containers and two divider
 * includes. inflate creates the tree from that layout and always hands its root to bind. bind
 * resolves forty-one children in a fixed order, alphabetical by field name, and wraps both divider
 * includes in DivisorBiometriaBinding. It calls the private constructor only after all of them are
 * found. Otherwise it throws an exception naming the first id it could not find. The object holds
 * its views as final fields and does not modify them.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalSummarySuccessBinding {

  /**
   * Unlike the other summary screens, the top element here is a NestedScrollView, which bind casts
   * the inflated root to. The whole screen therefore scrolls as one unit.
   */
  private final NestedScrollView rootView;

  /**
   * Each value TextView, such as this one, has a matching label field of the same name with a
   * label prefix. Both are bound independently, so either one missing aborts bind.
   */
  public final TextView amortizationSystem;

  public final Button btnAction;

  public final Button btnActionSecondary;

  /**
   * Both summary containers are bound as plain ConstraintLayout references. bind does not look
   * inside them beyond the separate lookups of their descendants by id.
   */
  public final ConstraintLayout constraintSummary;

  public final ConstraintLayout constraintSummary1;

  public final TextView dfiInsurance;

  /**
   * divider and dividerAd come from two separate include roots but share one binding class. Each
   * holds its own copies of the included views.
   */
  public final DivisorBiometriaBinding divider;

  public final DivisorBiometriaBinding dividerAd;

  public final TextView downPaymentAmount;

  public final TextView effectiveInterest;

  public final TextView financedAmount;

  public final TextView firstInstallment;

  /**
   * The ImageView fields are cast directly in bind. A view with these ids that is not an ImageView
   * causes a ClassCastException instead of the missing-view exception.
   */
  public final ImageView imgCheck;

  public final TextView indexing;

  public final ImageView insurerImage;

  public final TextView labelAmortizationSystem;

  public final TextView labelDfiInsurance;

  public final TextView labelDownPaymentAmount;

  public final TextView labelEffectiveInterest;

  public final TextView labelFinancedAmount;

  public final TextView labelFirstInstallment;

  public final TextView labelIndexing;

  public final TextView labelLastInstallment;

  public final TextView labelMaxInstallment;

  public final TextView labelMipInsurance;

  public final TextView labelNameInsurers;

  public final TextView labelNominalInterest;

  public final TextView labelPropertyAmount;

  public final TextView labelTerm;

  public final TextView lastInstallment;

  /**
   * Bound only as a LinearLayout reference. Its children that this class needs are looked up by
   * their own ids from the root.
   */
  public final LinearLayout linearLayout;

  public final TextView maxInstallment;

  public final TextView mipInsurance;

  public final TextView nominalInterest;

  public final TextView propertyAmount;

  public final TextView simulationTitle;

  public final TextView term;

  public final TextView txtSubtitle;

  public final TextView txtTitle;

  public final TextView txtTitleSummaryFinancing;

  public final TextView txtTitleSummaryFinancing2;

  /**
   * The private constructor only stores references. Argument order matches the field order and the
   * call in bind, so adding a view means editing the field list, these parameters, the assignments
   * and that call together.
   */
  private FragmentOnlineProposalSummarySuccessBinding(NestedScrollView rootView,
      TextView amortizationSystem, Button btnAction,
      Button btnActionSecondary, ConstraintLayout constraintSummary,
      ConstraintLayout constraintSummary1, TextView dfiInsurance,
      DivisorBiometriaBinding divider, DivisorBiometriaBinding dividerAd,
      TextView downPaymentAmount, TextView effectiveInterest,
      TextView financedAmount, TextView firstInstallment,
      ImageView imgCheck, TextView indexing, ImageView insurerImage,
      TextView labelAmortizationSystem, TextView labelDfiInsurance,
      TextView labelDownPaymentAmount, TextView labelEffectiveInterest,
      TextView labelFinancedAmount, TextView labelFirstInstallment,
      TextView labelIndexing, TextView labelLastInstallment,
      TextView labelMaxInstallment, TextView labelMipInsurance,
      TextView labelNameInsurers, TextView labelNominalInterest,
      TextView labelPropertyAmount, TextView labelTerm,
      TextView lastInstallment, LinearLayout linearLayout,
      TextView maxInstallment, TextView mipInsurance,
      TextView nominalInterest, TextView propertyAmount,
      TextView simulationTitle, TextView term, TextView txtSubtitle,
      TextView txtTitle, TextView txtTitleSummaryFinancing,
      TextView txtTitleSummaryFinancing2) {
    this.rootView = rootView;
    this.amortizationSystem = amortizationSystem;
    this.btnAction = btnAction;
    this.btnActionSecondary = btnActionSecondary;
    this.constraintSummary = constraintSummary;
    this.constraintSummary1 = constraintSummary1;
    this.dfiInsurance = dfiInsurance;
    this.divider = divider;
    this.dividerAd = dividerAd;
    this.downPaymentAmount = downPaymentAmount;
    this.effectiveInterest = effectiveInterest;
    this.financedAmount = financedAmount;
    this.firstInstallment = firstInstallment;
    this.imgCheck = imgCheck;
    this.indexing = indexing;
    this.insurerImage = insurerImage;
    this.labelAmortizationSystem = labelAmortizationSystem;
    this.labelDfiInsurance = labelDfiInsurance;
    this.labelDownPaymentAmount = labelDownPaymentAmount;
    this.labelEffectiveInterest = labelEffectiveInterest;
    this.labelFinancedAmount = labelFinancedAmount;
    this.labelFirstInstallment = labelFirstInstallment;
    this.labelIndexing = labelIndexing;
    this.labelLastInstallment = labelLastInstallment;
    this.labelMaxInstallment = labelMaxInstallment;
    this.labelMipInsurance = labelMipInsurance;
    this.labelNameInsurers = labelNameInsurers;
    this.labelNominalInterest = labelNominalInterest;
    this.labelPropertyAmount = labelPropertyAmount;
    this.labelTerm = labelTerm;
    this.lastInstallment = lastInstallment;
    this.linearLayout = linearLayout;
    this.maxInstallment = maxInstallment;
    this.mipInsurance = mipInsurance;
    this.nominalInterest = nominalInterest;
    this.propertyAmount = propertyAmount;
    this.simulationTitle = simulationTitle;
    this.term = term;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtTitleSummaryFinancing = txtTitleSummaryFinancing;
    this.txtTitleSummaryFinancing2 = txtTitleSummaryFinancing2;
  }

  /**
   * Returns the NestedScrollView that bind received. A host passes this to the screen as its
   * content view.
   */
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentOnlineProposalSummarySuccessBinding inflate(
      LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root gets no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineProposalSummarySuccessBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters without attaching. The addView below
    // attaches exactly once, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_online_proposal_summary_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnlineProposalSummarySuccessBinding bind(View rootView) {
    int id;
    // Every check writes its id into id before searching. A break therefore leaves id at the first
    // absent view, and no later lookup runs. Order matters only for which id the exception names.
    missingId: {
      id = R.id.amortization_system;
      TextView amortizationSystem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amortizationSystem == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_action_secondary;
      Button btnActionSecondary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      id = R.id.constraint_summary;
      ConstraintLayout constraintSummary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintSummary == null) {
        break missingId;
      }

      id = R.id.constraint_summary1;
      ConstraintLayout constraintSummary1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintSummary1 == null) {
        break missingId;
      }

      id = R.id.dfi_insurance;
      TextView dfiInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dfiInsurance == null) {
        break missingId;
      }

      id = R.id.divider;
      // An include is found as a plain View first. Only a non-null result is passed on, so
      // DivisorBiometriaBinding.bind never receives null from this method.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The include root goes to DivisorBiometriaBinding, which resolves the views declared inside
      // the divider layout.
      DivisorBiometriaBinding binding_divider = DivisorBiometriaBinding.bind(divider);

      id = R.id.divider_ad;
      View dividerAd = ViewBindings.findChildViewById(rootView, id);
      if (dividerAd == null) {
        break missingId;
      }
      // The second divider is bound separately from dividerAd's own root. Its inner views are
      // distinct from those held by binding_divider.
      DivisorBiometriaBinding binding_dividerAd = DivisorBiometriaBinding.bind(dividerAd);

      id = R.id.down_payment_amount;
      TextView downPaymentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downPaymentAmount == null) {
        break missingId;
      }

      id = R.id.effective_interest;
      TextView effectiveInterest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (effectiveInterest == null) {
        break missingId;
      }

      id = R.id.financed_amount;
      TextView financedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (financedAmount == null) {
        break missingId;
      }

      id = R.id.first_installment;
      TextView firstInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstInstallment == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.indexing;
      TextView indexing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indexing == null) {
        break missingId;
      }

      id = R.id.insurer_image;
      ImageView insurerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (insurerImage == null) {
        break missingId;
      }

      id = R.id.label_amortization_system;
      TextView labelAmortizationSystem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAmortizationSystem == null) {
        break missingId;
      }

      id = R.id.label_dfi_insurance;
      TextView labelDfiInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDfiInsurance == null) {
        break missingId;
      }

      id = R.id.label_down_payment_amount;
      TextView labelDownPaymentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDownPaymentAmount == null) {
        break missingId;
      }

      id = R.id.label_effective_interest;
      TextView labelEffectiveInterest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelEffectiveInterest == null) {
        break missingId;
      }

      id = R.id.label_financed_amount;
      TextView labelFinancedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFinancedAmount == null) {
        break missingId;
      }

      id = R.id.label_first_installment;
      TextView labelFirstInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFirstInstallment == null) {
        break missingId;
      }

      id = R.id.label_indexing;
      TextView labelIndexing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelIndexing == null) {
        break missingId;
      }

      id = R.id.label_last_installment;
      TextView labelLastInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelLastInstallment == null) {
        break missingId;
      }

      id = R.id.label_max_installment;
      TextView labelMaxInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMaxInstallment == null) {
        break missingId;
      }

      id = R.id.label_mip_insurance;
      TextView labelMipInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMipInsurance == null) {
        break missingId;
      }

      id = R.id.label_name_insurers;
      TextView labelNameInsurers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNameInsurers == null) {
        break missingId;
      }

      id = R.id.label_nominal_interest;
      TextView labelNominalInterest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNominalInterest == null) {
        break missingId;
      }

      id = R.id.label_property_amount;
      TextView labelPropertyAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPropertyAmount == null) {
        break missingId;
      }

      id = R.id.label_term;
      TextView labelTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTerm == null) {
        break missingId;
      }

      id = R.id.last_installment;
      TextView lastInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastInstallment == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      // The cast expects a LinearLayout under this id. Changing the container type in the layout
      // means changing this field's type too.
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.max_installment;
      TextView maxInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxInstallment == null) {
        break missingId;
      }

      id = R.id.mip_insurance;
      TextView mipInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mipInsurance == null) {
        break missingId;
      }

      id = R.id.nominal_interest;
      TextView nominalInterest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nominalInterest == null) {
        break missingId;
      }

      id = R.id.property_amount;
      TextView propertyAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (propertyAmount == null) {
        break missingId;
      }

      id = R.id.simulation_title;
      TextView simulationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simulationTitle == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_summary_financing;
      TextView txtTitleSummaryFinancing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSummaryFinancing == null) {
        break missingId;
      }

      id = R.id.txt_title_summary_financing2;
      TextView txtTitleSummaryFinancing2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSummaryFinancing2 == null) {
        break missingId;
      }

      // The root cast to NestedScrollView runs last, after all forty-one lookups succeed. A root
      // of another type is reported only when no child is missing.
      return new FragmentOnlineProposalSummarySuccessBinding((NestedScrollView) rootView,
          amortizationSystem, btnAction, btnActionSecondary, constraintSummary, constraintSummary1,
          dfiInsurance, binding_divider, binding_dividerAd, downPaymentAmount, effectiveInterest,
          financedAmount, firstInstallment, imgCheck, indexing, insurerImage,
          labelAmortizationSystem, labelDfiInsurance, labelDownPaymentAmount,
          labelEffectiveInterest, labelFinancedAmount, labelFirstInstallment, labelIndexing,
          labelLastInstallment, labelMaxInstallment, labelMipInsurance, labelNameInsurers,
          labelNominalInterest, labelPropertyAmount, labelTerm, lastInstallment, linearLayout,
          maxInstallment, mipInsurance, nominalInterest, propertyAmount, simulationTitle, term,
          txtSubtitle, txtTitle, txtTitleSummaryFinancing, txtTitleSummaryFinancing2);
    }
    // Example: a tree lacking only txt_subtitle passes the first thirty-eight checks and breaks
    // with id set to that view's id. The message then names txt_subtitle, and txt_title and the
    // two summary titles are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
