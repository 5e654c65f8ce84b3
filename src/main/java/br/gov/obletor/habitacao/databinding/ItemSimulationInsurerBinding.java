/*
 * Binds the item_simulation_insurer layout and exposes its button, radio button, image, eight text
 * views and a nested binding for the divider as final fields. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, then hand it to bind. bind looks
 * up twelve ids in a fixed order. The divider is found as a plain View and wrapped by
 * DivisorBiometriaBinding.bind partway through, so its field holds a binding object and not a
 * view. The first missing id ends the search and is thrown as a NullPointerException carrying its
 * resource name.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSimulationInsurerBinding {
  /**
   * Private and returned only by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMoreDetails;

  @NonNull
  public final TextView dfiInsurance;

  /**
   * Holds the result of DivisorBiometriaBinding.bind on the child with id divider, not the raw
   * view.
   */
  @NonNull
  public final DivisorBiometriaBinding divider;

  @NonNull
  public final TextView firstInstallment;

  @NonNull
  public final ImageView insurerImage;

  @NonNull
  public final TextView labelDfiInsurance;

  @NonNull
  public final TextView labelFirstInstallment;

  @NonNull
  public final TextView labelLastInstallment;

  @NonNull
  public final TextView labelMipInsurance;

  @NonNull
  public final TextView lastInstallment;

  @NonNull
  public final TextView mipInsurance;

  @NonNull
  public final RadioButton radioButton;

  private ItemSimulationInsurerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMoreDetails, @NonNull TextView dfiInsurance,
      @NonNull DivisorBiometriaBinding divider, @NonNull TextView firstInstallment,
      @NonNull ImageView insurerImage, @NonNull TextView labelDfiInsurance,
      @NonNull TextView labelFirstInstallment, @NonNull TextView labelLastInstallment,
      @NonNull TextView labelMipInsurance, @NonNull TextView lastInstallment,
      @NonNull TextView mipInsurance, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.btnMoreDetails = btnMoreDetails;
    this.dfiInsurance = dfiInsurance;
    this.divider = divider;
    this.firstInstallment = firstInstallment;
    this.insurerImage = insurerImage;
    this.labelDfiInsurance = labelDfiInsurance;
    this.labelFirstInstallment = labelFirstInstallment;
    this.labelLastInstallment = labelLastInstallment;
    this.labelMipInsurance = labelMipInsurance;
    this.lastInstallment = lastInstallment;
    this.mipInsurance = mipInsurance;
    this.radioButton = radioButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimulationInsurerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimulationInsurerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below by addView, so passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_simulation_insurer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimulationInsurerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves id on the lookup that failed; if btn_more_details and dfi_insurance exist but
    // divider does not, id equals R.id.divider and the error names it.
    missingId: {
      id = R.id.btn_more_details;
      Button btnMoreDetails = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDetails == null) {
        break missingId;
      }

      id = R.id.dfi_insurance;
      TextView dfiInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dfiInsurance == null) {
        break missingId;
      }

      id = R.id.divider;
      // Fetched as a plain View with no cast, because only the nested binding built from it is
      // stored.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so the nested binding is created before the
      // first_installment and later ids are checked.
      DivisorBiometriaBinding binding_divider = DivisorBiometriaBinding.bind(divider);

      id = R.id.first_installment;
      TextView firstInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstInstallment == null) {
        break missingId;
      }

      id = R.id.insurer_image;
      ImageView insurerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (insurerImage == null) {
        break missingId;
      }

      id = R.id.label_dfi_insurance;
      TextView labelDfiInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDfiInsurance == null) {
        break missingId;
      }

      id = R.id.label_first_installment;
      TextView labelFirstInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFirstInstallment == null) {
        break missingId;
      }

      id = R.id.label_last_installment;
      TextView labelLastInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelLastInstallment == null) {
        break missingId;
      }

      id = R.id.label_mip_insurance;
      TextView labelMipInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMipInsurance == null) {
        break missingId;
      }

      id = R.id.last_installment;
      TextView lastInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastInstallment == null) {
        break missingId;
      }

      id = R.id.mip_insurance;
      TextView mipInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mipInsurance == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The constructor takes runs of TextView parameters in a row, so these arguments must stay
      // in the constructor's order; swapping two would still compile and would bind the wrong
      // views. The root cast throws ClassCastException for a non-ConstraintLayout view.
      return new ItemSimulationInsurerBinding((ConstraintLayout) rootView, btnMoreDetails,
          dfiInsurance, binding_divider, firstInstallment, insurerImage, labelDfiInsurance,
          labelFirstInstallment, labelLastInstallment, labelMipInsurance, lastInstallment,
          mipInsurance, radioButton);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
