/*
 * Binds the fragment_extended_pause_step2 layout, which has a ScrollView root, to final fields
 * that mix plain views with the bindings of three included sub-layouts. inflate creates the tree
 * and forwards it to bind, which looks up each child by id in order. For an included layout, bind
 * finds the include's root view, hands it to that layout's own bind, and stores the returned
 * binding instead of the view. The object is built only when every lookup succeeds; the first
 * missing id produces a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.obletor.habitacao.R;

public final class FragmentExtendedPauseStep2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout containerPausedInstallments;

  /**
   * Holds the binding of an included layout, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final DivisorBiometriaBinding divider1;

  @NonNull
  public final TextView labelObservation;

  @NonNull
  public final TextView labelResultSimulation;

  @NonNull
  public final TextView labelTotalValue;

  @NonNull
  public final TextView labelTypeOperation;

  @NonNull
  public final LayoutExtendedPauseDetailsBinding layoutCurrentDetails;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LayoutExtendedPauseInstallmentsBinding layoutPausedInstallments;

  private FragmentExtendedPauseStep2Binding(@NonNull ScrollView rootView, @NonNull Button btnAction,
      @NonNull ConstraintLayout containerPausedInstallments,
      @NonNull DivisorBiometriaBinding divider1, @NonNull TextView labelObservation,
      @NonNull TextView labelResultSimulation, @NonNull TextView labelTotalValue,
      @NonNull TextView labelTypeOperation,
      @NonNull LayoutExtendedPauseDetailsBinding layoutCurrentDetails,
      @NonNull ConstraintLayout layoutDetails,
      @NonNull LayoutExtendedPauseInstallmentsBinding layoutPausedInstallments) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.containerPausedInstallments = containerPausedInstallments;
    this.divider1 = divider1;
    this.labelObservation = labelObservation;
    this.labelResultSimulation = labelResultSimulation;
    this.labelTotalValue = labelTotalValue;
    this.labelTypeOperation = labelTypeOperation;
    this.layoutCurrentDetails = layoutCurrentDetails;
    this.layoutDetails = layoutDetails;
    this.layoutPausedInstallments = layoutPausedInstallments;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendedPauseStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendedPauseStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false, and attachToParent is honoured by addView below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_extended_pause_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendedPauseStep2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.container_paused_installments;
      ConstraintLayout containerPausedInstallments = ViewBindings.findChildViewById(rootView, id);
      if (containerPausedInstallments == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Found as a plain View because only its id is checked here; its typed children are resolved
      // by the nested bind on the next line.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups of this method, so any exception from this nested bind
      // propagates out before any later outer id is checked.
      DivisorBiometriaBinding binding_divider1 = DivisorBiometriaBinding.bind(divider1);

      id = R.id.label_observation;
      TextView labelObservation = ViewBindings.findChildViewById(rootView, id);
      if (labelObservation == null) {
        break missingId;
      }

      id = R.id.label_result_simulation;
      TextView labelResultSimulation = ViewBindings.findChildViewById(rootView, id);
      if (labelResultSimulation == null) {
        break missingId;
      }

      id = R.id.label_total_value;
      TextView labelTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalValue == null) {
        break missingId;
      }

      id = R.id.label_type_operation;
      TextView labelTypeOperation = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeOperation == null) {
        break missingId;
      }

      id = R.id.layout_current_details;
      // Same pattern as divider1: the include root is found here and handed to
      // LayoutExtendedPauseDetailsBinding.bind on the next line.
      View layoutCurrentDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentDetails == null) {
        break missingId;
      }
      LayoutExtendedPauseDetailsBinding binding_layoutCurrentDetails = LayoutExtendedPauseDetailsBinding.bind(layoutCurrentDetails);

      id = R.id.layout_details;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_paused_installments;
      View layoutPausedInstallments = ViewBindings.findChildViewById(rootView, id);
      if (layoutPausedInstallments == null) {
        break missingId;
      }
      // Binds the last included layout; after this, every constructor argument is available.
      LayoutExtendedPauseInstallmentsBinding binding_layoutPausedInstallments = LayoutExtendedPauseInstallmentsBinding.bind(layoutPausedInstallments);

      // For the three included layouts this passes the nested bindings, not the found Views. The
      // cast of the root to ScrollView can still throw ClassCastException.
      return new FragmentExtendedPauseStep2Binding((ScrollView) rootView, btnAction,
          containerPausedInstallments, binding_divider1, labelObservation, labelResultSimulation,
          labelTotalValue, labelTypeOperation, binding_layoutCurrentDetails, layoutDetails,
          binding_layoutPausedInstallments);
    }
    // id holds the last assigned lookup, which is the one that broke out. For example, if
    // layout_details is absent, the check after label_type_operation and layout_current_details
    // breaks with id equal to R.id.layout_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
