/*
 * Binds the nine TextViews of the layout_item_construction_termin layout, all named
 * txtInformation, to typed fields under a LinearLayout root. Callers inflate through either
 * inflate overload or hand an existing root to bind, and both paths end in bind. bind finds each
 * child in a fixed order and builds the binding only when all nine exist, so every field is
 * non-null and final once an instance is returned.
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

public final class LayoutItemConstructionTerminBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller adds to a parent when the binding was inflated
   * detached.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInformationAdministrateRate;

  @NonNull
  public final TextView txtInformationAmortizationInterest;

  @NonNull
  public final TextView txtInformationCreditInsurance;

  @NonNull
  public final TextView txtInformationDeathAndPermanentDisabilityInsurance;

  @NonNull
  public final TextView txtInformationFirstDueDateAfter;

  @NonNull
  public final TextView txtInformationInsuranceForPhysicalDamageToTheProperty;

  @NonNull
  public final TextView txtInformationNewAssignment;

  @NonNull
  public final TextView txtInformationOperationalTax;

  @NonNull
  public final TextView txtInformationWorkEndDate;

  /**
   * Only bind calls this. All nine view parameters are TextViews, so a reordering here or at the
   * call in bind still compiles but wires fields to the wrong views.
   */
  private LayoutItemConstructionTerminBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtInformationAdministrateRate,
      @NonNull TextView txtInformationAmortizationInterest,
      @NonNull TextView txtInformationCreditInsurance,
      @NonNull TextView txtInformationDeathAndPermanentDisabilityInsurance,
      @NonNull TextView txtInformationFirstDueDateAfter,
      @NonNull TextView txtInformationInsuranceForPhysicalDamageToTheProperty,
      @NonNull TextView txtInformationNewAssignment, @NonNull TextView txtInformationOperationalTax,
      @NonNull TextView txtInformationWorkEndDate) {
    this.rootView = rootView;
    this.txtInformationAdministrateRate = txtInformationAdministrateRate;
    this.txtInformationAmortizationInterest = txtInformationAmortizationInterest;
    this.txtInformationCreditInsurance = txtInformationCreditInsurance;
    this.txtInformationDeathAndPermanentDisabilityInsurance = txtInformationDeathAndPermanentDisabilityInsurance;
    this.txtInformationFirstDueDateAfter = txtInformationFirstDueDateAfter;
    this.txtInformationInsuranceForPhysicalDamageToTheProperty = txtInformationInsuranceForPhysicalDamageToTheProperty;
    this.txtInformationNewAssignment = txtInformationNewAssignment;
    this.txtInformationOperationalTax = txtInformationOperationalTax;
    this.txtInformationWorkEndDate = txtInformationWorkEndDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemConstructionTerminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached; the parent is passed only so matching layout parameters are
   * built, and addView is called afterwards when asked. If attachToParent is true and parent is
   * null, addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutItemConstructionTerminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_construction_termin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in the same bind pass, so a missing child fails identically whichever
    // overload was used.
    return bind(root);
  }

  @NonNull
  public static LayoutItemConstructionTerminBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // id is set before every lookup, so after a break it names the view that was missing. If
    // txt_information_credit_insurance alone is absent, the first two lookups pass and the third
    // breaks with that id. Only the first missing id in this order is reported.
    missingId: {
      id = R.id.txt_information_administrate_rate;
      // Each lookup casts to TextView, so an id bound to another widget type fails with
      // ClassCastException and not with the missing-view message.
      TextView txtInformationAdministrateRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationAdministrateRate == null) {
        break missingId;
      }

      id = R.id.txt_information_amortization_interest;
      TextView txtInformationAmortizationInterest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationAmortizationInterest == null) {
        break missingId;
      }

      id = R.id.txt_information_credit_insurance;
      TextView txtInformationCreditInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationCreditInsurance == null) {
        break missingId;
      }

      id = R.id.txt_information_death_and_permanent_disability_insurance;
      TextView txtInformationDeathAndPermanentDisabilityInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationDeathAndPermanentDisabilityInsurance == null) {
        break missingId;
      }

      id = R.id.txt_information_first_due_date_after;
      TextView txtInformationFirstDueDateAfter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationFirstDueDateAfter == null) {
        break missingId;
      }

      id = R.id.txt_information_insurance_for_physical_damage_to_the_property;
      TextView txtInformationInsuranceForPhysicalDamageToTheProperty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationInsuranceForPhysicalDamageToTheProperty == null) {
        break missingId;
      }

      id = R.id.txt_information_new_assignment;
      TextView txtInformationNewAssignment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationNewAssignment == null) {
        break missingId;
      }

      id = R.id.txt_information_operational_tax;
      TextView txtInformationOperationalTax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationOperationalTax == null) {
        break missingId;
      }

      id = R.id.txt_information_work_end_date;
      TextView txtInformationWorkEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationWorkEndDate == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed. The cast of rootView throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new LayoutItemConstructionTerminBinding((LinearLayout) rootView,
          txtInformationAdministrateRate, txtInformationAmortizationInterest,
          txtInformationCreditInsurance, txtInformationDeathAndPermanentDisabilityInsurance,
          txtInformationFirstDueDateAfter, txtInformationInsuranceForPhysicalDamageToTheProperty,
          txtInformationNewAssignment, txtInformationOperationalTax, txtInformationWorkEndDate);
    }
    // The numeric id left by the break is turned into its full resource name, so the message
    // points to the exact entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws here instead of returning null, which keeps every field non-null in any
    // binding that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
