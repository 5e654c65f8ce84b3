/*
 * Binds the children of the layout_item_common_details layout to typed fields under a LinearLayout
 * root, so callers read them without their own lookups. Either inflate overload creates the layout
 * and passes it to bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * nineteen children in a fixed order and constructs the binding only when all of them are found,
 * so every public field is non-null once an instance exists. Nine LinearLayout fields named
 * layoutX each match a TextView by name; requestDate is the one TextView without such a wrapper.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemCommonDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chosenInstallment;

  @NonNull
  public final TextView endMonth;

  @NonNull
  public final TextView fgtsUsedAmount;

  @NonNull
  public final TextView firstDueDateAfter;

  /**
   * The layoutX wrappers are handed out as well as their TextViews, so a caller can act on a whole
   * row and not only on its text.
   */
  @NonNull
  public final LinearLayout layoutChosenInstallment;

  @NonNull
  public final LinearLayout layoutEndMonth;

  @NonNull
  public final LinearLayout layoutFgtsUsedAmount;

  @NonNull
  public final LinearLayout layoutFirstDueDateAfter;

  @NonNull
  public final LinearLayout layoutNewDueDate;

  @NonNull
  public final LinearLayout layoutRequestedTerm;

  @NonNull
  public final LinearLayout layoutStartMonth;

  @NonNull
  public final LinearLayout layoutUsedInstallmentsNumber;

  @NonNull
  public final LinearLayout layoutUsedPercent;

  @NonNull
  public final TextView newDueDate;

  /**
   * The only TextView here with no matching layoutX wrapper field.
   */
  @NonNull
  public final TextView requestDate;

  @NonNull
  public final TextView requestedTerm;

  @NonNull
  public final TextView startMonth;

  @NonNull
  public final TextView usedInstallmentsNumber;

  @NonNull
  public final TextView usedPercent;

  /**
   * Private, so bind is the only caller, and bind passes a non-null view for every parameter. The
   * argument order at the end of bind must match this list: many parameters share a type, so a
   * swap would still compile and wire fields to the wrong views.
   */
  private LayoutItemCommonDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chosenInstallment, @NonNull TextView endMonth,
      @NonNull TextView fgtsUsedAmount, @NonNull TextView firstDueDateAfter,
      @NonNull LinearLayout layoutChosenInstallment, @NonNull LinearLayout layoutEndMonth,
      @NonNull LinearLayout layoutFgtsUsedAmount, @NonNull LinearLayout layoutFirstDueDateAfter,
      @NonNull LinearLayout layoutNewDueDate, @NonNull LinearLayout layoutRequestedTerm,
      @NonNull LinearLayout layoutStartMonth, @NonNull LinearLayout layoutUsedInstallmentsNumber,
      @NonNull LinearLayout layoutUsedPercent, @NonNull TextView newDueDate,
      @NonNull TextView requestDate, @NonNull TextView requestedTerm, @NonNull TextView startMonth,
      @NonNull TextView usedInstallmentsNumber, @NonNull TextView usedPercent) {
    this.rootView = rootView;
    this.chosenInstallment = chosenInstallment;
    this.endMonth = endMonth;
    this.fgtsUsedAmount = fgtsUsedAmount;
    this.firstDueDateAfter = firstDueDateAfter;
    this.layoutChosenInstallment = layoutChosenInstallment;
    this.layoutEndMonth = layoutEndMonth;
    this.layoutFgtsUsedAmount = layoutFgtsUsedAmount;
    this.layoutFirstDueDateAfter = layoutFirstDueDateAfter;
    this.layoutNewDueDate = layoutNewDueDate;
    this.layoutRequestedTerm = layoutRequestedTerm;
    this.layoutStartMonth = layoutStartMonth;
    this.layoutUsedInstallmentsNumber = layoutUsedInstallmentsNumber;
    this.layoutUsedPercent = layoutUsedPercent;
    this.newDueDate = newDueDate;
    this.requestDate = requestDate;
    this.requestedTerm = requestedTerm;
    this.startMonth = startMonth;
    this.usedInstallmentsNumber = usedInstallmentsNumber;
    this.usedPercent = usedPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root stays detached, and its XML layout parameters are not applied until a
   * caller adds it to a container.
   */
  @NonNull
  public static LayoutItemCommonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached; the parent is passed only so the inflater can build layout
   * parameters suited to it, and addView then attaches the root when asked. When attachToParent is
   * true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutItemCommonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_common_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads run the same bind pass on the new root, so a layout that lacks a child fails
    // the same way on either path.
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommonDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves id on the view that was not found. For
    // example, if only end_month is absent, the first lookup succeeds, the second breaks, and the
    // error names end_month. When several views are missing, only the earliest one in this order
    // is reported.
    missingId: {
      id = R.id.chosen_installment;
      // The cast assumes this id belongs to a TextView; a widget of another type throws
      // ClassCastException instead of the missing-view error.
      TextView chosenInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chosenInstallment == null) {
        break missingId;
      }

      id = R.id.end_month;
      TextView endMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endMonth == null) {
        break missingId;
      }

      id = R.id.fgts_used_amount;
      TextView fgtsUsedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fgtsUsedAmount == null) {
        break missingId;
      }

      id = R.id.first_due_date_after;
      TextView firstDueDateAfter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstDueDateAfter == null) {
        break missingId;
      }

      // Wrappers are cast to LinearLayout, so changing a row's container type in the layout means
      // changing this cast and the field type together.
      id = R.id.layout_chosen_installment;
      LinearLayout layoutChosenInstallment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChosenInstallment == null) {
        break missingId;
      }

      id = R.id.layout_end_month;
      LinearLayout layoutEndMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEndMonth == null) {
        break missingId;
      }

      id = R.id.layout_fgts_used_amount;
      LinearLayout layoutFgtsUsedAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFgtsUsedAmount == null) {
        break missingId;
      }

      id = R.id.layout_first_due_date_after;
      LinearLayout layoutFirstDueDateAfter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstDueDateAfter == null) {
        break missingId;
      }

      id = R.id.layout_new_due_date;
      LinearLayout layoutNewDueDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNewDueDate == null) {
        break missingId;
      }

      id = R.id.layout_requested_term;
      LinearLayout layoutRequestedTerm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestedTerm == null) {
        break missingId;
      }

      id = R.id.layout_start_month;
      LinearLayout layoutStartMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStartMonth == null) {
        break missingId;
      }

      id = R.id.layout_used_installments_number;
      LinearLayout layoutUsedInstallmentsNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUsedInstallmentsNumber == null) {
        break missingId;
      }

      id = R.id.layout_used_percent;
      LinearLayout layoutUsedPercent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUsedPercent == null) {
        break missingId;
      }

      id = R.id.new_due_date;
      TextView newDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newDueDate == null) {
        break missingId;
      }

      id = R.id.request_date;
      TextView requestDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestDate == null) {
        break missingId;
      }

      id = R.id.requested_term;
      TextView requestedTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestedTerm == null) {
        break missingId;
      }

      id = R.id.start_month;
      TextView startMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startMonth == null) {
        break missingId;
      }

      id = R.id.used_installments_number;
      TextView usedInstallmentsNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedInstallmentsNumber == null) {
        break missingId;
      }

      id = R.id.used_percent;
      TextView usedPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedPercent == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast of rootView throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutItemCommonDetailsBinding((LinearLayout) rootView, chosenInstallment,
          endMonth, fgtsUsedAmount, firstDueDateAfter, layoutChosenInstallment, layoutEndMonth,
          layoutFgtsUsedAmount, layoutFirstDueDateAfter, layoutNewDueDate, layoutRequestedTerm,
          layoutStartMonth, layoutUsedInstallmentsNumber, layoutUsedPercent, newDueDate,
          requestDate, requestedTerm, startMonth, usedInstallmentsNumber, usedPercent);
    }
    // getResourceName turns the id left by the break into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws here instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
