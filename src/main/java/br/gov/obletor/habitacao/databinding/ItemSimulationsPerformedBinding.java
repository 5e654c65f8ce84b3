/*
 * Binds item_simulations_performed and exposes a nested divider binding, two image views, a card,
 * a linear layout and seven text views as final fields. Inflating goes through the two inflate
 * overloads, which end in bind. bind starts with the divider, wrapping it through
 * DivisorBiometriaBinding.bind before any other lookup, and then resolves the rest in a fixed
 * order. A missing id aborts the search and becomes a NullPointerException naming that id. A root
 * that is not a ConstraintLayout fails the final cast.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSimulationsPerformedBinding {
  /**
   * Private and only exposed through getRoot, as the same instance passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding built by DivisorBiometriaBinding.bind over the child with id divider, not the child
   * view itself.
   */
  @NonNull
  public final DivisorBiometriaBinding divider;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * Typed as CardView although named like an image view, so code that treats it as an ImageView
   * will not compile.
   */
  @NonNull
  public final CardView imageViewInformation;

  @NonNull
  public final ImageView imageViewInformationIcon;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView txtInformationInstallment;

  @NonNull
  public final TextView txtInformationSimulatedAmount;

  @NonNull
  public final TextView txtInformationTerm;

  @NonNull
  public final TextView txtInstallment;

  @NonNull
  public final TextView txtSimulatedAmount;

  @NonNull
  public final TextView txtTerm;

  @NonNull
  public final TextView txtTypeOfInformation;

  private ItemSimulationsPerformedBinding(@NonNull ConstraintLayout rootView,
      @NonNull DivisorBiometriaBinding divider, @NonNull ImageView imageViewArrow,
      @NonNull CardView imageViewInformation, @NonNull ImageView imageViewInformationIcon,
      @NonNull LinearLayout layoutInfo, @NonNull TextView txtInformationInstallment,
      @NonNull TextView txtInformationSimulatedAmount, @NonNull TextView txtInformationTerm,
      @NonNull TextView txtInstallment, @NonNull TextView txtSimulatedAmount,
      @NonNull TextView txtTerm, @NonNull TextView txtTypeOfInformation) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageViewArrow = imageViewArrow;
    this.imageViewInformation = imageViewInformation;
    this.imageViewInformationIcon = imageViewInformationIcon;
    this.layoutInfo = layoutInfo;
    this.txtInformationInstallment = txtInformationInstallment;
    this.txtInformationSimulatedAmount = txtInformationSimulatedAmount;
    this.txtInformationTerm = txtInformationTerm;
    this.txtInstallment = txtInstallment;
    this.txtSimulatedAmount = txtSimulatedAmount;
    this.txtTerm = txtTerm;
    this.txtTypeOfInformation = txtTypeOfInformation;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimulationsPerformedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimulationsPerformedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done manually below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simulations_performed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimulationsPerformedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The divider is looked up first, so if it is absent id is R.id.divider and no other child is
    // searched; if it and image_view_arrow are found but image_view_information is not, the error
    // names image_view_information.
    missingId: {
      id = R.id.divider;
      // Taken as a plain View because only the nested binding made from it is kept.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DivisorBiometriaBinding binding_divider = DivisorBiometriaBinding.bind(divider);

      id = R.id.image_view_arrow;
      ImageView imageViewArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.image_view_information;
      // A view with this id that is not a CardView throws ClassCastException rather than reaching
      // the missing-view path.
      CardView imageViewInformation = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewInformation == null) {
        break missingId;
      }

      id = R.id.image_view_information_icon;
      ImageView imageViewInformationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewInformationIcon == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.txt_information_installment;
      TextView txtInformationInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationInstallment == null) {
        break missingId;
      }

      id = R.id.txt_information_simulated_amount;
      TextView txtInformationSimulatedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationSimulatedAmount == null) {
        break missingId;
      }

      id = R.id.txt_information_term;
      TextView txtInformationTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationTerm == null) {
        break missingId;
      }

      id = R.id.txt_installment;
      TextView txtInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInstallment == null) {
        break missingId;
      }

      id = R.id.txt_simulated_amount;
      TextView txtSimulatedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSimulatedAmount == null) {
        break missingId;
      }

      id = R.id.txt_term;
      TextView txtTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.txt_type_of_information;
      TextView txtTypeOfInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTypeOfInformation == null) {
        break missingId;
      }

      // Seven TextView arguments sit side by side, so their order must match the constructor's
      // parameter order; a swap would compile and silently bind the wrong text views.
      return new ItemSimulationsPerformedBinding((ConstraintLayout) rootView, binding_divider,
          imageViewArrow, imageViewInformation, imageViewInformationIcon, layoutInfo,
          txtInformationInstallment, txtInformationSimulatedAmount, txtInformationTerm,
          txtInstallment, txtSimulatedAmount, txtTerm, txtTypeOfInformation);
    }
    // getResourceName yields the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
