/*
 * Inflates fragment_contract_settled_services and binds five of its views (a ConstraintLayout, an
 * ImageView and three TextViews) next to the ConstraintLayout root that getRoot returns. Both
 * inflate overloads end in bind on the inflated root. bind builds the binding only when all five
 * ids resolve and throws for the first one that does not.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentContractSettledServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCards;

  @NonNull
  public final ImageView imgContractSettled;

  @NonNull
  public final TextView textContractSettle;

  @NonNull
  public final TextView textContractSettleTitle;

  @NonNull
  public final TextView txtContrato;

  /**
   * Private; bind calls it only after each view has been found, so the stored fields are never
   * null.
   */
  private FragmentContractSettledServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCards, @NonNull ImageView imgContractSettled,
      @NonNull TextView textContractSettle, @NonNull TextView textContractSettleTitle,
      @NonNull TextView txtContrato) {
    this.rootView = rootView;
    this.constraintCards = constraintCards;
    this.imgContractSettled = imgContractSettled;
    this.textContractSettle = textContractSettle;
    this.textContractSettleTitle = textContractSettleTitle;
    this.txtContrato = txtContrato;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractSettledServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractSettledServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root itself; when attachToParent is
    // true the root is added with addView, which throws for a null parent.
    View root = inflater.inflate(R.layout.fragment_contract_settled_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractSettledServicesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so the failure path can name it, e.g. if only
      // txt_contrato is missing, the first four lookups succeed and the message names
      // txt_contrato.
      id = R.id.constraint_cards;
      ConstraintLayout constraintCards = ViewBindings.findChildViewById(rootView, id);
      if (constraintCards == null) {
        break missingId;
      }

      id = R.id.img_contract_settled;
      ImageView imgContractSettled = ViewBindings.findChildViewById(rootView, id);
      if (imgContractSettled == null) {
        break missingId;
      }

      id = R.id.text_contract_settle;
      TextView textContractSettle = ViewBindings.findChildViewById(rootView, id);
      if (textContractSettle == null) {
        break missingId;
      }

      id = R.id.text_contract_settle_title;
      TextView textContractSettleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textContractSettleTitle == null) {
        break missingId;
      }

      id = R.id.txt_contrato;
      TextView txtContrato = ViewBindings.findChildViewById(rootView, id);
      if (txtContrato == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new FragmentContractSettledServicesBinding((ConstraintLayout) rootView,
          constraintCards, imgContractSettled, textContractSettle, textContractSettleTitle,
          txtContrato);
    }
    // Runs only after a break; getResourceName converts the missing id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
