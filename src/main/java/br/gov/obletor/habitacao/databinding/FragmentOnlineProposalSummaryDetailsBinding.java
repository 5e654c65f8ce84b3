/*
 * Maps the financing summary details layout onto typed fields. inflate builds the tree and passes
 * its root to bind, which fetches thirty-five views by id in a fixed order and builds one
 * immutable holder around the NestedScrollView root. Three of those views are not stored directly
 * but wrapped in nested binding objects, two of type DivisorBiometriaBinding and one of type
 * ContentOnlineProposalAttendanceBinding. Every id is required: the first one not found stops
 * bind, and an exception names it.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalSummaryDetailsBinding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView, so getRoot hands callers the exact root type with no
   * cast needed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView amortizationSystem;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnNewSimulation;

  @NonNull
  public final ConstraintLayout constraintSummary;

  @NonNull
  public final ConstraintLayout constraintSummary1;

  /**
   * Holds a DivisorBiometriaBinding built from the view with id divider, not the view itself.
   */
  @NonNull
  public final DivisorBiometriaBinding divider;

  /**
   * A second binding of the same type, built from a separate view with its own id, so the two
   * dividers are distinct objects.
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
  public final TextView indexing;

  @NonNull
  public final ImageView insurerImage;

  @NonNull
  public final TextView insurerName;

  /**
   * Eleven label-prefixed TextViews follow, and each has a same-named field without the prefix.
   * bind requires both halves of every pair.
   */
  @NonNull
  public final TextView labelAmortizationSystem;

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
  public final TextView labelNominalInterest;

  @NonNull
  public final TextView labelPropertyAmount;

  @NonNull
  public final TextView labelTerm;

  @NonNull
  public final TextView lastInstallment;

  /**
   * Another nested binding, built from the view with id layout_content rather than stored as a
   * plain View.
   */
  @NonNull
  public final ContentOnlineProposalAttendanceBinding layoutContent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView linkAmortizationHelp;

  @NonNull
  public final TextView maxInstallment;

  @NonNull
  public final TextView nominalInterest;

  @NonNull
  public final TextView propertyAmount;

  @NonNull
  public final TextView simulationTitle;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView txtTitleSummaryFinancing2;

  /**
   * Private, so bind is the only way to build an instance, and it only calls here once every
   * lookup has succeeded. The argument order must match the call at the end of bind: many
   * neighbouring parameters share the TextView type, so a swap would still compile but leave
   * fields pointing at the wrong views.
   */
  private FragmentOnlineProposalSummaryDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView amortizationSystem, @NonNull Button btnAction,
      @NonNull Button btnNewSimulation, @NonNull ConstraintLayout constraintSummary,
      @NonNull ConstraintLayout constraintSummary1, @NonNull DivisorBiometriaBinding divider,
      @NonNull DivisorBiometriaBinding dividerAd, @NonNull TextView downPaymentAmount,
      @NonNull TextView effectiveInterest, @NonNull TextView financedAmount,
      @NonNull TextView firstInstallment, @NonNull TextView indexing,
      @NonNull ImageView insurerImage, @NonNull TextView insurerName,
      @NonNull TextView labelAmortizationSystem, @NonNull TextView labelDownPaymentAmount,
      @NonNull TextView labelEffectiveInterest, @NonNull TextView labelFinancedAmount,
      @NonNull TextView labelFirstInstallment, @NonNull TextView labelIndexing,
      @NonNull TextView labelLastInstallment, @NonNull TextView labelMaxInstallment,
      @NonNull TextView labelNominalInterest, @NonNull TextView labelPropertyAmount,
      @NonNull TextView labelTerm, @NonNull TextView lastInstallment,
      @NonNull ContentOnlineProposalAttendanceBinding layoutContent,
      @NonNull LinearLayout linearLayout, @NonNull TextView linkAmortizationHelp,
      @NonNull TextView maxInstallment, @NonNull TextView nominalInterest,
      @NonNull TextView propertyAmount, @NonNull TextView simulationTitle, @NonNull TextView term,
      @NonNull TextView txtTitleSummaryFinancing2) {
    this.rootView = rootView;
    this.amortizationSystem = amortizationSystem;
    this.btnAction = btnAction;
    this.btnNewSimulation = btnNewSimulation;
    this.constraintSummary = constraintSummary;
    this.constraintSummary1 = constraintSummary1;
    this.divider = divider;
    this.dividerAd = dividerAd;
    this.downPaymentAmount = downPaymentAmount;
    this.effectiveInterest = effectiveInterest;
    this.financedAmount = financedAmount;
    this.firstInstallment = firstInstallment;
    this.indexing = indexing;
    this.insurerImage = insurerImage;
    this.insurerName = insurerName;
    this.labelAmortizationSystem = labelAmortizationSystem;
    this.labelDownPaymentAmount = labelDownPaymentAmount;
    this.labelEffectiveInterest = labelEffectiveInterest;
    this.labelFinancedAmount = labelFinancedAmount;
    this.labelFirstInstallment = labelFirstInstallment;
    this.labelIndexing = labelIndexing;
    this.labelLastInstallment = labelLastInstallment;
    this.labelMaxInstallment = labelMaxInstallment;
    this.labelNominalInterest = labelNominalInterest;
    this.labelPropertyAmount = labelPropertyAmount;
    this.labelTerm = labelTerm;
    this.lastInstallment = lastInstallment;
    this.layoutContent = layoutContent;
    this.linearLayout = linearLayout;
    this.linkAmortizationHelp = linkAmortizationHelp;
    this.maxInstallment = maxInstallment;
    this.nominalInterest = nominalInterest;
    this.propertyAmount = propertyAmount;
    this.simulationTitle = simulationTitle;
    this.term = term;
    this.txtTitleSummaryFinancing2 = txtTitleSummaryFinancing2;
  }

  /**
   * The return type narrows the interface's View to NestedScrollView, so callers can use scroll
   * methods on the root directly.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalSummaryDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root. A caller that later adds the root somewhere supplies the params at that point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalSummaryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. The parent is used only
    // to build its layout params, and attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_online_proposal_summary_details, parent, false);
    // Callers passing true must also pass a non-null parent, since the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalSummaryDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this exact order, and only the first missing id is reported. For example, a
      // layout lacking both indexing and term reports indexing, because indexing is checked
      // earlier than term.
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

      id = R.id.btn_new_simulation;
      Button btnNewSimulation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNewSimulation == null) {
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

      id = R.id.divider;
      // Fetched as a plain View because it is wrapped in a binding rather than cast to a widget
      // type. The null check must come first, since the bind call below expects a non-null view.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested binding is created at once, before later ids are checked. Its work is therefore
      // already done even if a later lookup fails and bind throws.
      DivisorBiometriaBinding binding_divider = DivisorBiometriaBinding.bind(divider);

      id = R.id.divider_ad;
      View dividerAd = ViewBindings.findChildViewById(rootView, id);
      if (dividerAd == null) {
        break missingId;
      }
      // Built the same way as the first divider, but from the divider_ad view, so the two nested
      // bindings never share a root.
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

      id = R.id.indexing;
      TextView indexing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indexing == null) {
        break missingId;
      }

      id = R.id.insurer_image;
      // The only ImageView lookup. If the view with this id is some other type, the cast fails
      // with a ClassCastException instead of the missing-view exception.
      ImageView insurerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (insurerImage == null) {
        break missingId;
      }

      id = R.id.insurer_name;
      TextView insurerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insurerName == null) {
        break missingId;
      }

      id = R.id.label_amortization_system;
      TextView labelAmortizationSystem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAmortizationSystem == null) {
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

      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // Wraps the found view in its own binding type. This is the third and last nested binding
      // bind creates, after the two dividers.
      ContentOnlineProposalAttendanceBinding binding_layoutContent = ContentOnlineProposalAttendanceBinding.bind(layoutContent);

      id = R.id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.link_amortization_help;
      TextView linkAmortizationHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkAmortizationHelp == null) {
        break missingId;
      }

      id = R.id.max_installment;
      TextView maxInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxInstallment == null) {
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

      id = R.id.txt_title_summary_financing2;
      TextView txtTitleSummaryFinancing2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSummaryFinancing2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a NestedScrollView. The arguments
      // follow the constructor's parameter order exactly, passing the three nested bindings in
      // place of their raw views.
      return new FragmentOnlineProposalSummaryDetailsBinding((NestedScrollView) rootView,
          amortizationSystem, btnAction, btnNewSimulation, constraintSummary, constraintSummary1,
          binding_divider, binding_dividerAd, downPaymentAmount, effectiveInterest, financedAmount,
          firstInstallment, indexing, insurerImage, insurerName, labelAmortizationSystem,
          labelDownPaymentAmount, labelEffectiveInterest, labelFinancedAmount, labelFirstInstallment,
          labelIndexing, labelLastInstallment, labelMaxInstallment, labelNominalInterest,
          labelPropertyAmount, labelTerm, lastInstallment, binding_layoutContent, linearLayout,
          linkAmortizationHelp, maxInstallment, nominalInterest, propertyAmount, simulationTitle,
          term, txtTitleSummaryFinancing2);
    }
    // getResourceName turns the numeric id left by the last break into its full resource name, so
    // the message names the missing view readably instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
