/*
 * Holds typed references to the views of the fragment_online_proposal_summary_pdf layout, so
 * callers can fill in the financing summary without repeated id lookups. Callers get an instance
 * either from inflate, which inflates the layout and hands the new tree to bind, or from bind on a
 * view tree that already exists. bind resolves each required id in a fixed order and then either
 * builds the instance or throws an exception naming the first id it could not find. The two
 * divider views are wrapped in DivisorBiometriaBinding instances rather than stored as plain
 * views. All fields are final and set once, so a binding keeps pointing at the tree it was built
 * from.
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

/**
 * The constructor is private, so bind is the only way to create an instance, and it creates one
 * only after every lookup has succeeded.
 */
public final class FragmentOnlineProposalSummaryPdfBinding {
  /**
   * Kept private and exposed through getRoot; this is the same object that was passed to bind,
   * cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView amortizationSystem;

  @NonNull
  public final ConstraintLayout constraintSummary;

  @NonNull
  public final ConstraintLayout constraintSummary1;

  @NonNull
  public final TextView dfiInsurance;

  /**
   * A nested binding rather than a View, so code reaches the divider's own children through this
   * object instead of looking them up again.
   */
  @NonNull
  public final DivisorBiometriaBinding divider;

  /**
   * A second, independent DivisorBiometriaBinding built from the divider_ad view; it does not
   * share state with divider.
   */
  @NonNull
  public final DivisorBiometriaBinding dividerAd;

  @NonNull
  public final TextView downPaymentAmount;

  @NonNull
  public final TextView effectiveInterest;

  @NonNull
  public final TextView financedAmount;

  @NonNull
  public final TextView firstInstallment;

  @NonNull
  public final ImageView imgCx;

  @NonNull
  public final TextView indexing;

  @NonNull
  public final ImageView insurerImage;

  @NonNull
  public final TextView labelAmortizationSystem;

  @NonNull
  public final TextView labelDfiInsurance;

  @NonNull
  public final TextView labelDownPaymentAmount;

  @NonNull
  public final TextView labelEffectiveInterest;

  @NonNull
  public final TextView labelFinancedAmount;

  @NonNull
  public final TextView labelFirstInstallment;

  @NonNull
  public final TextView labelIndexing;

  @NonNull
  public final TextView labelLastInstallment;

  @NonNull
  public final TextView labelMaxInstallment;

  @NonNull
  public final TextView labelMipInsurance;

  @NonNull
  public final TextView labelNameInsurers;

  @NonNull
  public final TextView labelNominalInterest;

  @NonNull
  public final TextView labelPropertyAmount;

  @NonNull
  public final TextView labelTerm;

  @NonNull
  public final TextView lastInstallment;

  @NonNull
  public final TextView maxInstallment;

  @NonNull
  public final TextView mipInsurance;

  @NonNull
  public final TextView nominalInterest;

  @NonNull
  public final TextView propertyAmount;

  @NonNull
  public final TextView simulationTitle;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitleSummaryFinancing;

  @NonNull
  public final TextView txtTitleSummaryFinancing2;

  /**
   * Performs no checks of its own. The non-null guarantees on the fields rest entirely on bind
   * passing only views that it found.
   */
  private FragmentOnlineProposalSummaryPdfBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView amortizationSystem, @NonNull ConstraintLayout constraintSummary,
      @NonNull ConstraintLayout constraintSummary1, @NonNull TextView dfiInsurance,
      @NonNull DivisorBiometriaBinding divider, @NonNull DivisorBiometriaBinding dividerAd,
      @NonNull TextView downPaymentAmount, @NonNull TextView effectiveInterest,
      @NonNull TextView financedAmount, @NonNull TextView firstInstallment, @NonNull ImageView imgCx,
      @NonNull TextView indexing, @NonNull ImageView insurerImage,
      @NonNull TextView labelAmortizationSystem, @NonNull TextView labelDfiInsurance,
      @NonNull TextView labelDownPaymentAmount, @NonNull TextView labelEffectiveInterest,
      @NonNull TextView labelFinancedAmount, @NonNull TextView labelFirstInstallment,
      @NonNull TextView labelIndexing, @NonNull TextView labelLastInstallment,
      @NonNull TextView labelMaxInstallment, @NonNull TextView labelMipInsurance,
      @NonNull TextView labelNameInsurers, @NonNull TextView labelNominalInterest,
      @NonNull TextView labelPropertyAmount, @NonNull TextView labelTerm,
      @NonNull TextView lastInstallment, @NonNull TextView maxInstallment,
      @NonNull TextView mipInsurance, @NonNull TextView nominalInterest,
      @NonNull TextView propertyAmount, @NonNull TextView simulationTitle, @NonNull TextView term,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitleSummaryFinancing,
      @NonNull TextView txtTitleSummaryFinancing2) {
    this.rootView = rootView;
    this.amortizationSystem = amortizationSystem;
    this.constraintSummary = constraintSummary;
    this.constraintSummary1 = constraintSummary1;
    this.dfiInsurance = dfiInsurance;
    this.divider = divider;
    this.dividerAd = dividerAd;
    this.downPaymentAmount = downPaymentAmount;
    this.effectiveInterest = effectiveInterest;
    this.financedAmount = financedAmount;
    this.firstInstallment = firstInstallment;
    this.imgCx = imgCx;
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
    this.maxInstallment = maxInstallment;
    this.mipInsurance = mipInsurance;
    this.nominalInterest = nominalInterest;
    this.propertyAmount = propertyAmount;
    this.simulationTitle = simulationTitle;
    this.term = term;
    this.txtSubtitle = txtSubtitle;
    this.txtTitleSummaryFinancing = txtTitleSummaryFinancing;
    this.txtTitleSummaryFinancing2 = txtTitleSummaryFinancing2;
  }

  /**
   * Returns the top of the inflated or bound tree, which is the view to hand to a fragment or to
   * add to a container.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and attachToParent false, so the returned root is detached and its layout
   * params are not resolved against any container. The caller must add it somewhere for it to
   * show.
   */
  @NonNull
  public static FragmentOnlineProposalSummaryPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether the new root is added to parent. In both cases the views
   * are looked up again through bind before returning.
   */
  @NonNull
  public static FragmentOnlineProposalSummaryPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root's XML layout params be
    // built for the parent's type. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_online_proposal_summary_pdf, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id at this point means the layout file and this class do not list the same views,
    // and bind reports it as an exception.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a NestedScrollView containing the required ids, whether it
   * came from inflate or from elsewhere. The root's own id is not searched, because the lookups
   * look at the views below rootView.
   */
  @NonNull
  public static FragmentOnlineProposalSummaryPdfBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it identifies exactly the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below. Reaching
    // the return inside it means every required view was found.
    missingId: {
      id = R.id.amortization_system;
      // The cast is unchecked. A view that has this id but is not a TextView causes a
      // ClassCastException here rather than the missing-view message.
      TextView amortizationSystem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amortizationSystem == null) {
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

      // Looked up as a plain View because it is only wrapped, not stored directly. The null check
      // runs before wrapping, so a missing divider is reported under R.id.divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Built immediately after its view is found, so it exists before any later lookup can fail.
      // If a later lookup fails, it is simply discarded along with the other locals.
      DivisorBiometriaBinding bindingDivider = DivisorBiometriaBinding.bind(divider);

      id = R.id.divider_ad;
      // A separate id from divider, so the two wrappers refer to different views even though they
      // share a type.
      View dividerAd = ViewBindings.findChildViewById(rootView, id);
      if (dividerAd == null) {
        break missingId;
      }
      DivisorBiometriaBinding bindingDividerAd = DivisorBiometriaBinding.bind(dividerAd);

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

      id = R.id.img_cx;
      ImageView imgCx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCx == null) {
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

      // rootView must be a NestedScrollView, otherwise this cast throws only after all lookups
      // have passed. The arguments are matched to the constructor by position, and most of them
      // are TextViews, so swapping two of them would still compile but would store the wrong views
      // in the fields.
      return new FragmentOnlineProposalSummaryPdfBinding((NestedScrollView) rootView,
          amortizationSystem, constraintSummary, constraintSummary1, dfiInsurance, bindingDivider,
          bindingDividerAd, downPaymentAmount, effectiveInterest, financedAmount, firstInstallment,
          imgCx, indexing, insurerImage, labelAmortizationSystem, labelDfiInsurance,
          labelDownPaymentAmount, labelEffectiveInterest, labelFinancedAmount,
          labelFirstInstallment, labelIndexing, labelLastInstallment, labelMaxInstallment,
          labelMipInsurance, labelNameInsurers, labelNominalInterest, labelPropertyAmount, labelTerm,
          lastInstallment, maxInstallment, mipInsurance, nominalInterest, propertyAmount,
          simulationTitle, term, txtSubtitle, txtTitleSummaryFinancing, txtTitleSummaryFinancing2);
    }
    // Turns the numeric id into its resource name so the message is readable. For example, if
    // every view is present except txt_subtitle, id still holds R.id.txt_subtitle after the break,
    // and the message ends with its name in the package:id/txt_subtitle form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with unset
    // fields. Callers do not need to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
