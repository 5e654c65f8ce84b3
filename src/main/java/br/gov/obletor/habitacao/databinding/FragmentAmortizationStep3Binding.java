/*
 * Exposes the views of fragment_amortization_step_3, rooted in a ScrollView, as final non-null
 * fields. The layout includes the divider layout three times and an amortization details layout
 * twice. bind looks up each include as a plain View under its own id and wraps it in
 * DivisorBiometriaBinding or LayoutAmortizationDetailsBinding, building each wrapper from that
 * include's root alone. inflate creates the root and delegates to bind, which checks ids in field
 * order and throws for the first one missing.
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

import androidx.viewbinding.ViewBindings;

public final class FragmentAmortizationStep3Binding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amortizationAmount;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView chosenModality;

  @NonNull
  public final TextView dailyFees;

  /**
   * Three bindings of the same divider layout, told apart only by the ids divider1, divider2 and
   * divider3 on their include roots.
   */
  @NonNull
  public final DivisorBiometriaBinding divider1;

  @NonNull
  public final DivisorBiometriaBinding divider2;

  @NonNull
  public final DivisorBiometriaBinding divider3;

  @NonNull
  public final TextView effectiveAmortization;

  @NonNull
  public final TextView labelAmortizationAmount;

  @NonNull
  public final TextView labelAmortizationHint;

  @NonNull
  public final TextView labelChosenModality;

  @NonNull
  public final TextView labelDailyFees;

  @NonNull
  public final TextView labelEffectiveAmortization;

  @NonNull
  public final TextView labelSimulationDate;

  @NonNull
  public final ConstraintLayout layoutAmortizationData;

  /**
   * Two instances of the same details layout. Which one is current and which is new is fixed only
   * by the ids layout_current_amortization_details and layout_new_amortization_details, so
   * swapping those ids in the layout swaps which field refers to which include.
   */
  @NonNull
  public final LayoutAmortizationDetailsBinding layoutCurrentAmortizationDetails;

  @NonNull
  public final LayoutAmortizationDetailsBinding layoutNewAmortizationDetails;

  @NonNull
  public final TextView simulationDate;

  /**
   * Called only from bind once every lookup and wrapping has succeeded; it stores the references
   * as given.
   */
  private FragmentAmortizationStep3Binding(@NonNull ScrollView rootView,
      @NonNull TextView amortizationAmount, @NonNull Button btnAction,
      @NonNull TextView chosenModality, @NonNull TextView dailyFees,
      @NonNull DivisorBiometriaBinding divider1, @NonNull DivisorBiometriaBinding divider2,
      @NonNull DivisorBiometriaBinding divider3, @NonNull TextView effectiveAmortization,
      @NonNull TextView labelAmortizationAmount, @NonNull TextView labelAmortizationHint,
      @NonNull TextView labelChosenModality, @NonNull TextView labelDailyFees,
      @NonNull TextView labelEffectiveAmortization, @NonNull TextView labelSimulationDate,
      @NonNull ConstraintLayout layoutAmortizationData,
      @NonNull LayoutAmortizationDetailsBinding layoutCurrentAmortizationDetails,
      @NonNull LayoutAmortizationDetailsBinding layoutNewAmortizationDetails,
      @NonNull TextView simulationDate) {
    this.rootView = rootView;
    this.amortizationAmount = amortizationAmount;
    this.btnAction = btnAction;
    this.chosenModality = chosenModality;
    this.dailyFees = dailyFees;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.effectiveAmortization = effectiveAmortization;
    this.labelAmortizationAmount = labelAmortizationAmount;
    this.labelAmortizationHint = labelAmortizationHint;
    this.labelChosenModality = labelChosenModality;
    this.labelDailyFees = labelDailyFees;
    this.labelEffectiveAmortization = labelEffectiveAmortization;
    this.labelSimulationDate = labelSimulationDate;
    this.layoutAmortizationData = layoutAmortizationData;
    this.layoutCurrentAmortizationDetails = layoutCurrentAmortizationDetails;
    this.layoutNewAmortizationDetails = layoutNewAmortizationDetails;
    this.simulationDate = simulationDate;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmortizationStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmortizationStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_amortization_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmortizationStep3Binding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the missing view's id here for the message after
    // the block.
    int id;
    missingId: {
      id = R.id.amortization_amount;
      TextView amortizationAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amortizationAmount == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.chosen_modality;
      TextView chosenModality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chosenModality == null) {
        break missingId;
      }

      id = R.id.daily_fees;
      TextView dailyFees = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyFees == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Each divider is checked for presence before it is wrapped, and wrapping happens before id
      // moves on, so a failure inside DivisorBiometriaBinding.bind surfaces as its own exception
      // rather than as the missing-id message.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      DivisorBiometriaBinding divider1Binding = DivisorBiometriaBinding.bind(divider1);

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      DivisorBiometriaBinding divider2Binding = DivisorBiometriaBinding.bind(divider2);

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }
      DivisorBiometriaBinding divider3Binding = DivisorBiometriaBinding.bind(divider3);

      id = R.id.effective_amortization;
      TextView effectiveAmortization = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (effectiveAmortization == null) {
        break missingId;
      }

      id = R.id.label_amortization_amount;
      TextView labelAmortizationAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAmortizationAmount == null) {
        break missingId;
      }

      id = R.id.label_amortization_hint;
      TextView labelAmortizationHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAmortizationHint == null) {
        break missingId;
      }

      id = R.id.label_chosen_modality;
      TextView labelChosenModality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelChosenModality == null) {
        break missingId;
      }

      id = R.id.label_daily_fees;
      TextView labelDailyFees = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDailyFees == null) {
        break missingId;
      }

      id = R.id.label_effective_amortization;
      TextView labelEffectiveAmortization = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelEffectiveAmortization == null) {
        break missingId;
      }

      id = R.id.label_simulation_date;
      TextView labelSimulationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSimulationDate == null) {
        break missingId;
      }

      id = R.id.layout_amortization_data;
      ConstraintLayout layoutAmortizationData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAmortizationData == null) {
        break missingId;
      }

      // Include roots are looked up as plain Views under the same id scheme, so the
      // current-details binding is built only from the view with id
      // layout_current_amortization_details.
      id = R.id.layout_current_amortization_details;
      View layoutCurrentAmortizationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentAmortizationDetails == null) {
        break missingId;
      }
      LayoutAmortizationDetailsBinding layoutCurrentAmortizationDetailsBinding = LayoutAmortizationDetailsBinding.bind(layoutCurrentAmortizationDetails);

      id = R.id.layout_new_amortization_details;
      View layoutNewAmortizationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewAmortizationDetails == null) {
        break missingId;
      }
      LayoutAmortizationDetailsBinding layoutNewAmortizationDetailsBinding = LayoutAmortizationDetailsBinding.bind(layoutNewAmortizationDetails);

      id = R.id.simulation_date;
      TextView simulationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simulationDate == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The argument order must follow the
      // constructor: the three divider bindings share a type, as do the two details bindings, so a
      // swap would compile and silently cross them.
      return new FragmentAmortizationStep3Binding((ScrollView) rootView, amortizationAmount,
          btnAction, chosenModality, dailyFees, divider1Binding, divider2Binding,
          divider3Binding, effectiveAmortization, labelAmortizationAmount, labelAmortizationHint,
          labelChosenModality, labelDailyFees, labelEffectiveAmortization, labelSimulationDate,
          layoutAmortizationData, layoutCurrentAmortizationDetailsBinding,
          layoutNewAmortizationDetailsBinding, simulationDate);
    }
    // For example, with divider1 and divider2 present but divider3 absent, id is R.id.divider3 and
    // the message names <package>:id/divider3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
