/*
 * Binds the views of R.layout.fragment_liquidation_simulation_step to typed fields, including four
 * included sub-layouts that get bindings of their own. Both inflate overloads end in bind, which
 * looks up each required id in a fixed order. Plain views are cast directly, while included roots
 * go to LayoutLiquidationDebitBalanceBinding.bind or
 * LayoutLiquidationSimulationDetailsBinding.bind. Each of those two layout types appears twice
 * under different ids, so the fragment holds two separate balance bindings and two separate
 * details bindings. A missing id stops the process with an exception naming that id, so callers
 * never receive a half-filled object.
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
import br.gov.obletor.habitacao.ui.common.view.cx_date_picker.CxDatePicker;

import androidx.viewbinding.ViewBindings;

public final class FragmentLiquidationSimulationStepBinding {
  /**
   * Private and typed as ScrollView because bind casts the root to that type; callers read it
   * through getRoot.
   */
  private final ScrollView rootView;

  public final Button btnAction;

  public final ImageView btnExpand;

  public final TextView currentInstallment;

  public final TextView currentTerm;

  /**
   * bind casts the view found at R.id.date_picker_due_date to CxDatePicker, so the layout must
   * declare that class at this id.
   */
  public final CxDatePicker datePickerDueDate;

  public final TextView labelCurrentInstallment;

  public final TextView labelCurrentTerm;

  public final TextView labelDueDate;

  public final TextView labelLiquidationSimulationResult;

  /**
   * Holds a binding object rather than a View; bind builds it from the included layout found at
   * R.id.layout_liquidation_balance.
   */
  public final LayoutLiquidationDebitBalanceBinding layoutLiquidationBalance;

  public final LayoutLiquidationSimulationDetailsBinding layoutLiquidationDetails;

  public final ConstraintLayout layoutParentLiquidationBalance;

  public final ConstraintLayout layoutParentSimulationLiquidationBalance;

  /**
   * Same binding type as layoutLiquidationBalance, but built from the view at
   * R.id.layout_simulation_liquidation_balance, so the two fields wrap different views.
   */
  public final LayoutLiquidationDebitBalanceBinding layoutSimulationLiquidationBalance;

  public final LayoutLiquidationSimulationDetailsBinding layoutSimulationLiquidationDetails;

  /**
   * Private so that only bind creates instances, after confirming that every view exists and every
   * sub-binding was built.
   */
  private FragmentLiquidationSimulationStepBinding(ScrollView rootView,
      Button btnAction, ImageView btnExpand, TextView currentInstallment,
      TextView currentTerm, CxDatePicker datePickerDueDate,
      TextView labelCurrentInstallment, TextView labelCurrentTerm,
      TextView labelDueDate, TextView labelLiquidationSimulationResult,
      LayoutLiquidationDebitBalanceBinding layoutLiquidationBalance,
      LayoutLiquidationSimulationDetailsBinding layoutLiquidationDetails,
      ConstraintLayout layoutParentLiquidationBalance,
      ConstraintLayout layoutParentSimulationLiquidationBalance,
      LayoutLiquidationDebitBalanceBinding layoutSimulationLiquidationBalance,
      LayoutLiquidationSimulationDetailsBinding layoutSimulationLiquidationDetails) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnExpand = btnExpand;
    this.currentInstallment = currentInstallment;
    this.currentTerm = currentTerm;
    this.datePickerDueDate = datePickerDueDate;
    this.labelCurrentInstallment = labelCurrentInstallment;
    this.labelCurrentTerm = labelCurrentTerm;
    this.labelDueDate = labelDueDate;
    this.labelLiquidationSimulationResult = labelLiquidationSimulationResult;
    this.layoutLiquidationBalance = layoutLiquidationBalance;
    this.layoutLiquidationDetails = layoutLiquidationDetails;
    this.layoutParentLiquidationBalance = layoutParentLiquidationBalance;
    this.layoutParentSimulationLiquidationBalance = layoutParentSimulationLiquidationBalance;
    this.layoutSimulationLiquidationBalance = layoutSimulationLiquidationBalance;
    this.layoutSimulationLiquidationDetails = layoutSimulationLiquidationDetails;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and without layout params from a
   * container.
   */
  public static FragmentLiquidationSimulationStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLiquidationSimulationStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching happens below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_liquidation_simulation_step, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLiquidationSimulationStepBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block straight to the throw, leaving id set to the view
    // that was not found. Because the checks run in this order, only the first missing id is
    // named.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      ImageView btnExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.current_installment;
      TextView currentInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentInstallment == null) {
        break missingId;
      }

      id = R.id.current_term;
      TextView currentTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentTerm == null) {
        break missingId;
      }

      id = R.id.date_picker_due_date;
      CxDatePicker datePickerDueDate = (CxDatePicker) ViewBindings.findChildViewById(rootView, id);
      if (datePickerDueDate == null) {
        break missingId;
      }

      id = R.id.label_current_installment;
      TextView labelCurrentInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentInstallment == null) {
        break missingId;
      }

      id = R.id.label_current_term;
      TextView labelCurrentTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentTerm == null) {
        break missingId;
      }

      id = R.id.label_due_date;
      TextView labelDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDueDate == null) {
        break missingId;
      }

      id = R.id.label_liquidation_simulation_result;
      TextView labelLiquidationSimulationResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelLiquidationSimulationResult == null) {
        break missingId;
      }

      id = R.id.layout_liquidation_balance;
      // There is no cast here: the included layout's root is taken as a plain View and handed to
      // the sub-binding's bind below.
      View layoutLiquidationBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiquidationBalance == null) {
        break missingId;
      }
      // The sub-binding is built only after the null check, so its bind never receives null. The
      // stored field is this binding, not the raw View.
      LayoutLiquidationDebitBalanceBinding binding_layoutLiquidationBalance = LayoutLiquidationDebitBalanceBinding.bind(layoutLiquidationBalance);

      id = R.id.layout_liquidation_details;
      View layoutLiquidationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiquidationDetails == null) {
        break missingId;
      }
      // Only null lookups are routed to the labeled break, so any exception thrown by a nested
      // bind leaves this method unchanged.
      LayoutLiquidationSimulationDetailsBinding binding_layoutLiquidationDetails = LayoutLiquidationSimulationDetailsBinding.bind(layoutLiquidationDetails);

      id = R.id.layout_parent_liquidation_balance;
      ConstraintLayout layoutParentLiquidationBalance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutParentLiquidationBalance == null) {
        break missingId;
      }

      id = R.id.layout_parent_simulation_liquidation_balance;
      ConstraintLayout layoutParentSimulationLiquidationBalance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutParentSimulationLiquidationBalance == null) {
        break missingId;
      }

      id = R.id.layout_simulation_liquidation_balance;
      View layoutSimulationLiquidationBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimulationLiquidationBalance == null) {
        break missingId;
      }
      // Second use of the balance binding type, built from a different id than
      // layoutLiquidationBalance.
      LayoutLiquidationDebitBalanceBinding binding_layoutSimulationLiquidationBalance = LayoutLiquidationDebitBalanceBinding.bind(layoutSimulationLiquidationBalance);

      id = R.id.layout_simulation_liquidation_details;
      View layoutSimulationLiquidationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimulationLiquidationDetails == null) {
        break missingId;
      }
      LayoutLiquidationSimulationDetailsBinding binding_layoutSimulationLiquidationDetails = LayoutLiquidationSimulationDetailsBinding.bind(layoutSimulationLiquidationDetails);

      // Casting rootView requires the inflated layout's root to be a ScrollView; otherwise this
      // throws ClassCastException after all lookups have succeeded.
      return new FragmentLiquidationSimulationStepBinding((ScrollView) rootView, btnAction,
          btnExpand, currentInstallment, currentTerm, datePickerDueDate, labelCurrentInstallment,
          labelCurrentTerm, labelDueDate, labelLiquidationSimulationResult,
          binding_layoutLiquidationBalance, binding_layoutLiquidationDetails,
          layoutParentLiquidationBalance, layoutParentSimulationLiquidationBalance,
          binding_layoutSimulationLiquidationBalance, binding_layoutSimulationLiquidationDetails);
    }
    // getResourceName maps the numeric id back to its resource name, for example one ending in
    // id/layout_liquidation_details, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
