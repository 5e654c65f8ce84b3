/*
 * Holds typed references to the views of an address form layout: a ScrollView root, one Button and
 * seven DSTextInput fields. Both inflate methods end in bind, which finds each child by id, casts
 * it, and builds the holder through the private constructor only when all eight were found. The
 * public final fields then keep those references, and getRoot hands back the root for a caller to
 * display.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalBuyerAddressBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final DSTextInput inputAddress;

  @NonNull
  public final DSTextInput inputCity;

  @NonNull
  public final DSTextInput inputComplement;

  @NonNull
  public final DSTextInput inputDistrict;

  @NonNull
  public final DSTextInput inputNumber;

  @NonNull
  public final DSTextInput inputState;

  @NonNull
  public final DSTextInput inputZipCode;

  /**
   * Private so that instances only come from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentOnlineProposalBuyerAddressBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAction, @NonNull DSTextInput inputAddress, @NonNull DSTextInput inputCity,
      @NonNull DSTextInput inputComplement, @NonNull DSTextInput inputDistrict,
      @NonNull DSTextInput inputNumber, @NonNull DSTextInput inputState,
      @NonNull DSTextInput inputZipCode) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.inputAddress = inputAddress;
    this.inputCity = inputCity;
    this.inputComplement = inputComplement;
    this.inputDistrict = inputDistrict;
    this.inputNumber = inputNumber;
    this.inputState = inputState;
    this.inputZipCode = inputZipCode;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalBuyerAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself rather than
    // the parent; the parent, when given, only supplies layout parameters, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_online_proposal_buyer_address, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.input_address;
      DSTextInput inputAddress = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_city;
      DSTextInput inputCity = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.input_complement;
      DSTextInput inputComplement = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputComplement == null) {
        break missingId;
      }

      id = R.id.input_district;
      DSTextInput inputDistrict = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputDistrict == null) {
        break missingId;
      }

      id = R.id.input_number;
      DSTextInput inputNumber = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.input_state;
      DSTextInput inputState = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputState == null) {
        break missingId;
      }

      id = R.id.input_zip_code;
      DSTextInput inputZipCode = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputZipCode == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type makes this cast throw ClassCastException
      // even though every child was found.
      return new FragmentOnlineProposalBuyerAddressBinding((ScrollView) rootView, btnAction,
          inputAddress, inputCity, inputComplement, inputDistrict, inputNumber, inputState,
          inputZipCode);
    }
    // Only a break reaches here, so id is the lookup that failed: with btn_action and
    // input_address present but input_city absent, id is R.id.input_city and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
