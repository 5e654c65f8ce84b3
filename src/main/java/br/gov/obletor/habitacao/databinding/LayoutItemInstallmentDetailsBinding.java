/*
 * Keeps direct references to the views of the installment-details item layout, so callers can fill
 * them in without repeated lookups. Both inflate overloads inflate
 * R.layout.layout_item_installment_details and hand the root to bind, which is also the entry
 * point for a view inflated elsewhere. bind resolves fifteen children by ID, twelve TextViews and
 * three LinearLayouts. It returns a binding only when every one is present, and otherwise throws.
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

public final class LayoutItemInstallmentDetailsBinding {
  /**
   * The root view given to bind, held as a LinearLayout; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amortization;

  @NonNull
  public final TextView debitBalance;

  @NonNull
  public final TextView differenceValue;

  @NonNull
  public final TextView fgtsValue;

  @NonNull
  public final TextView installmentNumber;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final TextView interest;

  @NonNull
  public final TextView labelAmortizationText;

  /**
   * This field and the next two are LinearLayout containers rather than text views, so bind casts
   * their lookups to LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutAmortizationNumb;

  @NonNull
  public final LinearLayout layoutFgtsValue;

  @NonNull
  public final LinearLayout layoutInstallmentNumber;

  @NonNull
  public final TextView monetaryCorrection;

  @NonNull
  public final TextView netCharge;

  @NonNull
  public final TextView properValue;

  @NonNull
  public final TextView taxes;

  /**
   * Only bind calls this constructor. The arguments are positional and twelve of them share the
   * TextView type, so swapping two still compiles but wires the wrong view to a field; keep the
   * order of bind's call matching this list.
   */
  private LayoutItemInstallmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amortization, @NonNull TextView debitBalance,
      @NonNull TextView differenceValue, @NonNull TextView fgtsValue,
      @NonNull TextView installmentNumber, @NonNull TextView insurance, @NonNull TextView interest,
      @NonNull TextView labelAmortizationText, @NonNull LinearLayout layoutAmortizationNumb,
      @NonNull LinearLayout layoutFgtsValue, @NonNull LinearLayout layoutInstallmentNumber,
      @NonNull TextView monetaryCorrection, @NonNull TextView netCharge,
      @NonNull TextView properValue, @NonNull TextView taxes) {
    this.rootView = rootView;
    this.amortization = amortization;
    this.debitBalance = debitBalance;
    this.differenceValue = differenceValue;
    this.fgtsValue = fgtsValue;
    this.installmentNumber = installmentNumber;
    this.insurance = insurance;
    this.interest = interest;
    this.labelAmortizationText = labelAmortizationText;
    this.layoutAmortizationNumb = layoutAmortizationNumb;
    this.layoutFgtsValue = layoutFgtsValue;
    this.layoutInstallmentNumber = layoutInstallmentNumber;
    this.monetaryCorrection = monetaryCorrection;
    this.netCharge = netCharge;
    this.properValue = properValue;
    this.taxes = taxes;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInstallmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInstallmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when not attaching, so the root's layout attributes are
    // resolved against it; attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_item_installment_details, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing child throws with the view already in
    // the parent.
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the views beneath rootView.
   * id is declared outside the labeled block so that after a break it still holds the ID that
   * failed.
   */
  @NonNull
  public static LayoutItemInstallmentDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any break missingId jumps past the block to the error code, so the constructor is reached
    // only with all fifteen views found.
    missingId: {
      id = R.id.amortization;
      // Each cast assumes the view with that ID has the named type; a view of another type throws
      // ClassCastException here instead of the missing-view error.
      TextView amortization = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amortization == null) {
        break missingId;
      }

      id = R.id.debit_balance;
      TextView debitBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (debitBalance == null) {
        break missingId;
      }

      id = R.id.difference_value;
      TextView differenceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (differenceValue == null) {
        break missingId;
      }

      id = R.id.fgts_value;
      TextView fgtsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fgtsValue == null) {
        break missingId;
      }

      id = R.id.installment_number;
      TextView installmentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (installmentNumber == null) {
        break missingId;
      }

      id = R.id.insurance;
      TextView insurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.interest;
      TextView interest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.label_amortization_text;
      TextView labelAmortizationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAmortizationText == null) {
        break missingId;
      }

      id = R.id.layout_amortization_numb;
      LinearLayout layoutAmortizationNumb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAmortizationNumb == null) {
        break missingId;
      }

      id = R.id.layout_fgts_value;
      LinearLayout layoutFgtsValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFgtsValue == null) {
        break missingId;
      }

      id = R.id.layout_installment_number;
      LinearLayout layoutInstallmentNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallmentNumber == null) {
        break missingId;
      }

      id = R.id.monetary_correction;
      TextView monetaryCorrection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monetaryCorrection == null) {
        break missingId;
      }

      id = R.id.net_charge;
      TextView netCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (netCharge == null) {
        break missingId;
      }

      id = R.id.proper_value;
      TextView properValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (properValue == null) {
        break missingId;
      }

      id = R.id.taxes;
      TextView taxes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taxes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds; a root of another
      // type fails here with ClassCastException.
      return new LayoutItemInstallmentDetailsBinding((LinearLayout) rootView, amortization,
          debitBalance, differenceValue, fgtsValue, installmentNumber, insurance, interest,
          labelAmortizationText, layoutAmortizationNumb, layoutFgtsValue, layoutInstallmentNumber,
          monetaryCorrection, netCharge, properValue, taxes);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing taxes view
    // produces a message ending in ":id/taxes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
