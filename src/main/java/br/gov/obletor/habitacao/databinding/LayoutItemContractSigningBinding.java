/*
 * Binds the children of the layout_item_contract_signing layout, under a LinearLayout root, to
 * typed fields: eleven TextViews, one RecyclerView and one plain View. Either inflate overload
 * creates the layout and passes it to bind, and bind can also be called on an already inflated
 * root. bind searches for each id in a fixed order and constructs the binding only when all
 * thirteen are present, so each field is non-null once an instance exists. The RecyclerView is
 * only handed out; this code attaches no adapter or layout manager to it.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemContractSigningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelParticipantsContract;

  /**
   * bind only locates this list. Nothing here gives it an adapter or layout manager, and a
   * RecyclerView without them shows no items.
   */
  @NonNull
  public final RecyclerView listParticipantsPercentual;

  @NonNull
  public final TextView txtInformationFinancingTerm;

  @NonNull
  public final TextView txtInformationInterestWithRelationship;

  @NonNull
  public final TextView txtInformationInterestWithoutRelationship;

  @NonNull
  public final TextView txtInformationPactualPercentage;

  @NonNull
  public final TextView txtInformationReducer;

  @NonNull
  public final TextView txtInformationSignatureDate;

  @NonNull
  public final TextView txtInformationUsedFgtsValue;

  @NonNull
  public final TextView txtInformationValuationValue;

  @NonNull
  public final TextView txtInformationValueOfFgtsUsedOnTheLand;

  @NonNull
  public final TextView txtInformationValueOfFinancing;

  /**
   * Typed as plain View, so any widget may sit under view_divider without breaking bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, with bind as the only caller. The argument order in bind must mirror this list, since
   * the eleven TextView parameters can be swapped without a compile error.
   */
  private LayoutItemContractSigningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelParticipantsContract,
      @NonNull RecyclerView listParticipantsPercentual,
      @NonNull TextView txtInformationFinancingTerm,
      @NonNull TextView txtInformationInterestWithRelationship,
      @NonNull TextView txtInformationInterestWithoutRelationship,
      @NonNull TextView txtInformationPactualPercentage, @NonNull TextView txtInformationReducer,
      @NonNull TextView txtInformationSignatureDate, @NonNull TextView txtInformationUsedFgtsValue,
      @NonNull TextView txtInformationValuationValue,
      @NonNull TextView txtInformationValueOfFgtsUsedOnTheLand,
      @NonNull TextView txtInformationValueOfFinancing, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.labelParticipantsContract = labelParticipantsContract;
    this.listParticipantsPercentual = listParticipantsPercentual;
    this.txtInformationFinancingTerm = txtInformationFinancingTerm;
    this.txtInformationInterestWithRelationship = txtInformationInterestWithRelationship;
    this.txtInformationInterestWithoutRelationship = txtInformationInterestWithoutRelationship;
    this.txtInformationPactualPercentage = txtInformationPactualPercentage;
    this.txtInformationReducer = txtInformationReducer;
    this.txtInformationSignatureDate = txtInformationSignatureDate;
    this.txtInformationUsedFgtsValue = txtInformationUsedFgtsValue;
    this.txtInformationValuationValue = txtInformationValuationValue;
    this.txtInformationValueOfFgtsUsedOnTheLand = txtInformationValueOfFgtsUsedOnTheLand;
    this.txtInformationValueOfFinancing = txtInformationValueOfFinancing;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemContractSigningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached and its XML layout parameters
    // unapplied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build layout parameters, and attaching is done afterwards
   * by addView. That call needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutItemContractSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_contract_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads finish with the same bind pass, so they validate the new root identically.
    return bind(root);
  }

  @NonNull
  public static LayoutItemContractSigningBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Assigning id before each lookup means a break leaves it on the missing view. With only
    // txt_information_reducer absent, six lookups pass and the seventh breaks, so the message
    // names txt_information_reducer. Only the first missing id in this order is reported.
    missingId: {
      id = R.id.label_participants_contract;
      TextView labelParticipantsContract = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelParticipantsContract == null) {
        break missingId;
      }

      id = R.id.list_participants_percentual;
      // Cast to RecyclerView: if the layout places another type under this id, a
      // ClassCastException is thrown before the null check is reached.
      RecyclerView listParticipantsPercentual = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listParticipantsPercentual == null) {
        break missingId;
      }

      id = R.id.txt_information_financing_term;
      TextView txtInformationFinancingTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationFinancingTerm == null) {
        break missingId;
      }

      id = R.id.txt_information_interest_with_relationship;
      TextView txtInformationInterestWithRelationship = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationInterestWithRelationship == null) {
        break missingId;
      }

      id = R.id.txt_information_interest_without_relationship;
      TextView txtInformationInterestWithoutRelationship = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationInterestWithoutRelationship == null) {
        break missingId;
      }

      id = R.id.txt_information_pactual_percentage;
      TextView txtInformationPactualPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationPactualPercentage == null) {
        break missingId;
      }

      id = R.id.txt_information_reducer;
      TextView txtInformationReducer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationReducer == null) {
        break missingId;
      }

      id = R.id.txt_information_signature_date;
      TextView txtInformationSignatureDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationSignatureDate == null) {
        break missingId;
      }

      id = R.id.txt_information_used_fgts_value;
      TextView txtInformationUsedFgtsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationUsedFgtsValue == null) {
        break missingId;
      }

      id = R.id.txt_information_valuation_value;
      TextView txtInformationValuationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationValuationValue == null) {
        break missingId;
      }

      id = R.id.txt_information_value_of_fgts_used_on_the_land;
      TextView txtInformationValueOfFgtsUsedOnTheLand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationValueOfFgtsUsedOnTheLand == null) {
        break missingId;
      }

      id = R.id.txt_information_value_of_financing;
      TextView txtInformationValueOfFinancing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationValueOfFinancing == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Unlike the other lookups, this one has no cast, so only the absence of view_divider can
      // fail this step.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast of rootView throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutItemContractSigningBinding((LinearLayout) rootView,
          labelParticipantsContract, listParticipantsPercentual, txtInformationFinancingTerm,
          txtInformationInterestWithRelationship, txtInformationInterestWithoutRelationship,
          txtInformationPactualPercentage, txtInformationReducer, txtInformationSignatureDate,
          txtInformationUsedFgtsValue, txtInformationValuationValue,
          txtInformationValueOfFgtsUsedOnTheLand, txtInformationValueOfFinancing, viewDivider);
    }
    // The id left by the break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with a NullPointerException means no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
