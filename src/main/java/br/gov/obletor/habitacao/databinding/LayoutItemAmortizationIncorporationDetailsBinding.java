/*
 * Binds one amortization and incorporation detail item to typed references for its text fields and
 * three container rows. inflate builds the tree from the layout resource and hands the root to
 * bind. bind looks up sixteen children by id, in alphabetical order of id name, and builds the
 * holder only if all are found. Otherwise it throws naming the first missing id. Callers then
 * write values into the TextViews through the final fields, which all point into the single bound
 * tree.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemAmortizationIncorporationDetailsBinding {
  /**
   * The item's root; bind casts the passed view to LinearLayout, so a root of another class throws
   * ClassCastException when the holder is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text views for the item's amounts, taxes, insurances, dates and term. Each must be a TextView
   * under its id, because bind casts without checking.
   */
  @NonNull
  public final TextView administrateTax;

  @NonNull
  public final TextView amortizationPlusFees;

  @NonNull
  public final TextView creditInsurance;

  @NonNull
  public final TextView deathInsurance;

  @NonNull
  public final TextView effectiveAmortization;

  @NonNull
  public final TextView fgtsUsedAmount;

  @NonNull
  public final TextView firstDueDate;

  @NonNull
  public final TextView incorporationAmount;

  /**
   * Three container rows, cast to LinearLayout. They are as required as the text views: a missing
   * one makes bind throw.
   */
  @NonNull
  public final LinearLayout layoutEffectiveAmortization;

  @NonNull
  public final LinearLayout layoutFgtsUsedAmount;

  @NonNull
  public final LinearLayout layoutIncorporationAmount;

  @NonNull
  public final TextView newCharge;

  @NonNull
  public final TextView operationalTax;

  @NonNull
  public final TextView physicalInsurance;

  @NonNull
  public final TextView remainingTerm;

  @NonNull
  public final TextView requestDate;

  /**
   * Stores the root and sixteen children exactly as passed, in the order bind supplies them. No
   * checks are needed because bind only calls this after every lookup returned non-null.
   */
  private LayoutItemAmortizationIncorporationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView administrateTax, @NonNull TextView amortizationPlusFees,
      @NonNull TextView creditInsurance, @NonNull TextView deathInsurance,
      @NonNull TextView effectiveAmortization, @NonNull TextView fgtsUsedAmount,
      @NonNull TextView firstDueDate, @NonNull TextView incorporationAmount,
      @NonNull LinearLayout layoutEffectiveAmortization,
      @NonNull LinearLayout layoutFgtsUsedAmount,
      @NonNull LinearLayout layoutIncorporationAmount, @NonNull TextView newCharge,
      @NonNull TextView operationalTax, @NonNull TextView physicalInsurance,
      @NonNull TextView remainingTerm, @NonNull TextView requestDate) {
    this.rootView = rootView;
    this.administrateTax = administrateTax;
    this.amortizationPlusFees = amortizationPlusFees;
    this.creditInsurance = creditInsurance;
    this.deathInsurance = deathInsurance;
    this.effectiveAmortization = effectiveAmortization;
    this.fgtsUsedAmount = fgtsUsedAmount;
    this.firstDueDate = firstDueDate;
    this.incorporationAmount = incorporationAmount;
    this.layoutEffectiveAmortization = layoutEffectiveAmortization;
    this.layoutFgtsUsedAmount = layoutFgtsUsedAmount;
    this.layoutIncorporationAmount = layoutIncorporationAmount;
    this.newCharge = newCharge;
    this.operationalTax = operationalTax;
    this.physicalInsurance = physicalInsurance;
    this.remainingTerm = remainingTerm;
    this.requestDate = requestDate;
  }

  /**
   * Returns the same instance as getRootLayout, typed as View for callers that only need the base
   * type.
   */
  @NonNull
  public View getRoot() {
    return this.getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item root is detached and has no container layout params until
   * the caller adds it.
   */
  @NonNull
  public static LayoutItemAmortizationIncorporationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the item's own root rather than the
   * parent, which bind needs. A non-null parent still supplies layout params. With attachToParent
   * true the root is added by hand, so a non-null parent is needed then.
   */
  @NonNull
  public static LayoutItemAmortizationIncorporationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_amortization_incorporation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns the next id to id before looking it up, so on a miss the break leaves id
   * pointing at the view that was absent. Example: if first_due_date and new_charge are both
   * missing, first_due_date comes first alphabetically, so bind stops there and the exception
   * names first_due_date.
   */
  @NonNull
  public static LayoutItemAmortizationIncorporationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.administrate_tax;
      TextView administrateTax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (administrateTax == null) {
        break missingId;
      }

      id = R.id.amortization_plus_fees;
      TextView amortizationPlusFees = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amortizationPlusFees == null) {
        break missingId;
      }

      id = R.id.credit_insurance;
      TextView creditInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditInsurance == null) {
        break missingId;
      }

      id = R.id.death_insurance;
      TextView deathInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deathInsurance == null) {
        break missingId;
      }

      id = R.id.effective_amortization;
      TextView effectiveAmortization = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (effectiveAmortization == null) {
        break missingId;
      }

      id = R.id.fgts_used_amount;
      TextView fgtsUsedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fgtsUsedAmount == null) {
        break missingId;
      }

      id = R.id.first_due_date;
      TextView firstDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstDueDate == null) {
        break missingId;
      }

      id = R.id.incorporation_amount;
      TextView incorporationAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incorporationAmount == null) {
        break missingId;
      }

      // The container rows are looked up between incorporation_amount and new_charge because
      // lookups follow alphabetical id order. A missing row is reported before any missing view
      // later in that order.
      id = R.id.layout_effective_amortization;
      LinearLayout layoutEffectiveAmortization = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEffectiveAmortization == null) {
        break missingId;
      }

      id = R.id.layout_fgts_used_amount;
      LinearLayout layoutFgtsUsedAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFgtsUsedAmount == null) {
        break missingId;
      }

      id = R.id.layout_incorporation_amount;
      LinearLayout layoutIncorporationAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIncorporationAmount == null) {
        break missingId;
      }

      id = R.id.new_charge;
      TextView newCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newCharge == null) {
        break missingId;
      }

      id = R.id.operational_tax;
      TextView operationalTax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (operationalTax == null) {
        break missingId;
      }

      id = R.id.physical_insurance;
      TextView physicalInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (physicalInsurance == null) {
        break missingId;
      }

      id = R.id.remaining_term;
      TextView remainingTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingTerm == null) {
        break missingId;
      }

      id = R.id.request_date;
      TextView requestDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestDate == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so every field of the returned holder is
      // non-null.
      return new LayoutItemAmortizationIncorporationDetailsBinding((LinearLayout) rootView,
          administrateTax, amortizationPlusFees, creditInsurance, deathInsurance,
          effectiveAmortization, fgtsUsedAmount, firstDueDate, incorporationAmount,
          layoutEffectiveAmortization, layoutFgtsUsedAmount, layoutIncorporationAmount, newCharge,
          operationalTax, physicalInsurance, remainingTerm, requestDate);
    }
    // Runs only after break missingId. getResourceName maps the stored numeric id to its resource
    // name for a readable message, and bind throws NullPointerException instead of returning a
    // holder with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
