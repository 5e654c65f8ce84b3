/*
 * Binds the views of the fragment_online_proposal_summary_performed_simulation layout: the
 * simulation figures, three buttons, a button container and an included attendance content block.
 * inflate creates the tree and delegates to bind. bind resolves each required id in order and
 * returns a fully populated instance, or throws an exception naming the first id it did not find.
 * The divider and the layout_content include are exposed as nested bindings
 * (DivisorBiometriaBinding and ContentOnlineProposalAttendanceBinding), so their inner views are
 * reached through those objects. No listeners or text are set here; callers wire behaviour onto
 * the exposed fields.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, through the private constructor, and only once every required view
 * has been found.
 */
public final class FragmentOnlineProposalSummaryPerformedSimulationBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView amortizationSystem;

  /**
   * This class attaches no click handling to the buttons; whatever responds to them must be set by
   * the code holding this binding.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnLinkAmortizationHelp;

  @NonNull
  public final Button btnNewSimulation;

  /**
   * Wrapped in DivisorBiometriaBinding rather than stored as a View, so the divider's inner views
   * come from that object.
   */
  @NonNull
  public final DivisorBiometriaBinding divider;

  @NonNull
  public final TextView downPaymentAmount;

  @NonNull
  public final TextView effectiveInterest;

  @NonNull
  public final TextView financedAmount;

  @NonNull
  public final TextView indexing;

  @NonNull
  public final TextView labelAmortizationSystem;

  @NonNull
  public final TextView labelDownPaymentAmount;

  @NonNull
  public final TextView labelEffectiveInterest;

  @NonNull
  public final TextView labelFinancedAmount;

  @NonNull
  public final TextView labelIndexing;

  @NonNull
  public final TextView labelMaxInstallment;

  @NonNull
  public final TextView labelNominalInterest;

  @NonNull
  public final TextView labelPropertyAmount;

  @NonNull
  public final TextView labelTerm;

  /**
   * The container found under R.id.layout_buttons. It is stored separately from the buttons, which
   * are looked up on their own ids from the root.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * A nested binding over the view found under R.id.layout_content. Its children are resolved by
   * ContentOnlineProposalAttendanceBinding.bind, not by this class.
   */
  @NonNull
  public final ContentOnlineProposalAttendanceBinding layoutContent;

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

  /**
   * Assigns its arguments without checking them; the non-null fields depend on bind passing only
   * views it actually found.
   */
  private FragmentOnlineProposalSummaryPerformedSimulationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView amortizationSystem, @NonNull Button btnAction,
      @NonNull Button btnLinkAmortizationHelp, @NonNull Button btnNewSimulation,
      @NonNull DivisorBiometriaBinding divider, @NonNull TextView downPaymentAmount,
      @NonNull TextView effectiveInterest, @NonNull TextView financedAmount,
      @NonNull TextView indexing, @NonNull TextView labelAmortizationSystem,
      @NonNull TextView labelDownPaymentAmount, @NonNull TextView labelEffectiveInterest,
      @NonNull TextView labelFinancedAmount, @NonNull TextView labelIndexing,
      @NonNull TextView labelMaxInstallment, @NonNull TextView labelNominalInterest,
      @NonNull TextView labelPropertyAmount, @NonNull TextView labelTerm,
      @NonNull LinearLayout layoutButtons, @NonNull ContentOnlineProposalAttendanceBinding layoutContent,
      @NonNull TextView maxInstallment, @NonNull TextView nominalInterest,
      @NonNull TextView propertyAmount, @NonNull TextView simulationTitle, @NonNull TextView term) {
    this.rootView = rootView;
    this.amortizationSystem = amortizationSystem;
    this.btnAction = btnAction;
    this.btnLinkAmortizationHelp = btnLinkAmortizationHelp;
    this.btnNewSimulation = btnNewSimulation;
    this.divider = divider;
    this.downPaymentAmount = downPaymentAmount;
    this.effectiveInterest = effectiveInterest;
    this.financedAmount = financedAmount;
    this.indexing = indexing;
    this.labelAmortizationSystem = labelAmortizationSystem;
    this.labelDownPaymentAmount = labelDownPaymentAmount;
    this.labelEffectiveInterest = labelEffectiveInterest;
    this.labelFinancedAmount = labelFinancedAmount;
    this.labelIndexing = labelIndexing;
    this.labelMaxInstallment = labelMaxInstallment;
    this.labelNominalInterest = labelNominalInterest;
    this.labelPropertyAmount = labelPropertyAmount;
    this.labelTerm = labelTerm;
    this.layoutButtons = layoutButtons;
    this.layoutContent = layoutContent;
    this.maxInstallment = maxInstallment;
    this.nominalInterest = nominalInterest;
    this.propertyAmount = propertyAmount;
    this.simulationTitle = simulationTitle;
    this.term = term;
  }

  /**
   * Returns the root of the bound tree, cast to NestedScrollView in bind; this is the view to
   * display or attach.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Detached variant: no parent is given, so the root is neither attached nor given layout params
   * from a container.
   */
  @NonNull
  public static FragmentOnlineProposalSummaryPerformedSimulationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The views are resolved through bind whether or not the root is attached to parent.
   */
  @NonNull
  public static FragmentOnlineProposalSummaryPerformedSimulationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the root's XML layout params be created for that
    // parent. Attachment happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_online_proposal_summary_performed_simulation, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, before any
    // binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an existing tree as well as one from inflate. Lookups search below rootView, so the
   * root's own id is never matched.
   */
  @NonNull
  public static FragmentOnlineProposalSummaryPerformedSimulationBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the throw below can name the view that was
    // missing.
    int id;
    // Every null result breaks to the code after this block; the return inside it is reached only
    // when all lookups succeed.
    missingId: {
      id = R.id.amortization_system;
      TextView amortizationSystem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amortizationSystem == null) {
        break missingId;
      }

      id = R.id.btn_action;
      // An unchecked cast: a view with this id that is not a Button raises a ClassCastException
      // instead of the missing-view message.
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_link_amortization_help;
      Button btnLinkAmortizationHelp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLinkAmortizationHelp == null) {
        break missingId;
      }

      id = R.id.btn_new_simulation;
      Button btnNewSimulation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNewSimulation == null) {
        break missingId;
      }

      id = R.id.divider;
      // Only checked for null before wrapping; what the wrapper needs inside this view is checked
      // by DivisorBiometriaBinding.bind itself.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DivisorBiometriaBinding bindingDivider = DivisorBiometriaBinding.bind(divider);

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

      id = R.id.indexing;
      TextView indexing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indexing == null) {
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

      id = R.id.label_indexing;
      TextView labelIndexing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelIndexing == null) {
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

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Found as a plain View and passed to ContentOnlineProposalAttendanceBinding.bind. Any
      // failure that bind raises for the included layout's own views comes from there, not from
      // this method's message.
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      ContentOnlineProposalAttendanceBinding bindingLayoutContent = ContentOnlineProposalAttendanceBinding.bind(layoutContent);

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

      // Arguments are matched by position, and many share the TextView type, so reordering them
      // would compile but would store the wrong views. The root must be a NestedScrollView, or
      // this cast throws after all lookups have passed.
      return new FragmentOnlineProposalSummaryPerformedSimulationBinding((NestedScrollView) rootView,
          amortizationSystem, btnAction, btnLinkAmortizationHelp, btnNewSimulation, bindingDivider,
          downPaymentAmount, effectiveInterest, financedAmount, indexing, labelAmortizationSystem,
          labelDownPaymentAmount, labelEffectiveInterest, labelFinancedAmount, labelIndexing,
          labelMaxInstallment, labelNominalInterest, labelPropertyAmount, labelTerm, layoutButtons,
          bindingLayoutContent, maxInstallment, nominalInterest, propertyAmount, simulationTitle,
          term);
    }
    // Converts the id left from the failed lookup into its resource name. For example, if only
    // btn_new_simulation is absent, the message ends with its name in the
    // package:id/btn_new_simulation form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing guarantees that a caller never receives a partly populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
