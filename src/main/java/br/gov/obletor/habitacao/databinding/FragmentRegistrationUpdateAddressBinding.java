/*
 * Binds the address-update registration layout, under a ScrollView root, to typed fields: one
 * DSComboBoxInput and seven DSTextInput fields. inflate builds the view tree and passes it to
 * bind. bind resolves the eight ids in a fixed order and either returns a binding with all of them
 * set or throws naming the first id it could not find. No field changes after construction, so
 * each always refers to the view found at bind time.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class FragmentRegistrationUpdateAddressBinding {
  /**
   * The scroll view given to bind, reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DSComboBoxInput comboboxAddressTypes;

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
   * Called only from bind, once all eight inputs have been found, which keeps every public field
   * non-null.
   */
  private FragmentRegistrationUpdateAddressBinding(@NonNull ScrollView rootView,
      @NonNull DSComboBoxInput comboboxAddressTypes, @NonNull DSTextInput inputAddress,
      @NonNull DSTextInput inputCity, @NonNull DSTextInput inputComplement,
      @NonNull DSTextInput inputDistrict, @NonNull DSTextInput inputNumber,
      @NonNull DSTextInput inputState, @NonNull DSTextInput inputZipCode) {
    this.rootView = rootView;
    this.comboboxAddressTypes = comboboxAddressTypes;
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
  public static FragmentRegistrationUpdateAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToRoot false, so a given parent only supplies layout params. The root is
   * added to the parent afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentRegistrationUpdateAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView, or the cast in the return throws ClassCastException after all
   * inputs are found.
   */
  @NonNull
  public static FragmentRegistrationUpdateAddressBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.combobox_address_types;
      // The cast assumes this id holds a DSComboBoxInput; a view of another class throws
      // ClassCastException rather than the missing-view error.
      DSComboBoxInput comboboxAddressTypes = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboboxAddressTypes == null) {
        break missingId;
      }

      id = R.id.input_address;
      DSTextInput inputAddress = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      // Example of the order: with combobox_address_types and input_address present but input_city
      // missing, the message names input_city, and the five later ids are never checked.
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

      // Reached only when all eight lookups returned non-null views.
      return new FragmentRegistrationUpdateAddressBinding((ScrollView) rootView,
          comboboxAddressTypes, inputAddress, inputCity, inputComplement, inputDistrict, inputNumber,
          inputState, inputZipCode);
    }
    // Converts the id left by the break into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
