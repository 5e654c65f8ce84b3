/*
 * Binds the "other questions" form layout to typed references for its combo boxes, text inputs and
 * section containers. inflate builds the tree from the layout resource and passes the root to
 * bind. bind resolves eighteen references: the root itself plus seventeen children looked up by
 * id, in alphabetical order of id name. It returns a holder only when every lookup succeeds, and
 * otherwise throws naming the first id that was not found. The holder keeps final references into
 * that one tree, so callers that read or fill the form through these fields all see the same
 * views.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

public final class LayoutFgtsDeclarationOtherQuestionsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Combo-box inputs for address, income-tax declaration, union and marital status, and occupation
   * location. bind casts each found view to DSComboBoxInput, so a view of another class under one
   * of these ids throws ClassCastException.
   */
  @NonNull
  public final DSComboBoxInput comboboxAddressCity;

  @NonNull
  public final DSComboBoxInput comboboxAddressState;

  @NonNull
  public final DSComboBoxInput comboboxDeclareIncomeTax;

  @NonNull
  public final DSComboBoxInput comboboxIsStableUnion;

  @NonNull
  public final DSComboBoxInput comboboxMaritalStatus;

  @NonNull
  public final DSComboBoxInput comboboxOccupationCity;

  @NonNull
  public final DSComboBoxInput comboboxOccupationState;

  @NonNull
  public final DSComboBoxInput comboboxUnionType;

  /**
   * These two are also required ids: bind throws if either is absent, just as it does for the
   * visible inputs.
   */
  @NonNull
  public final DSComboBoxInput hiddenComboboxAddressCityIbgeCodes;

  @NonNull
  public final DSComboBoxInput hiddenComboboxOccupationCityIbgeCodes;

  /**
   * Free-text inputs. bind casts each to DSTextInput, so the view under each id must be of that
   * class.
   */
  @NonNull
  public final DSTextInput inputEnterprise;

  @NonNull
  public final DSTextInput inputMarriageDate;

  @NonNull
  public final DSTextInput inputOccupation;

  @NonNull
  public final DSTextInput inputStableUnionDate;

  @NonNull
  public final LinearLayout layoutAddressInformation;

  /**
   * Not looked up by id: bind assigns the root view here, so this field is the same object as
   * rootView and getRootLayout.
   */
  @NonNull
  public final LinearLayout layoutInitialQuestions;

  @NonNull
  public final LinearLayout layoutOccupationInformation;

  @NonNull
  public final LinearLayout layoutPersonalQuestions;

  /**
   * Takes the root first, then the children in the same alphabetical order bind uses. Every
   * argument is stored as given, with no checks, because bind only calls this after all lookups
   * have succeeded.
   */
  private LayoutFgtsDeclarationOtherQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull DSComboBoxInput comboboxAddressCity,
      @NonNull DSComboBoxInput comboboxAddressState,
      @NonNull DSComboBoxInput comboboxDeclareIncomeTax,
      @NonNull DSComboBoxInput comboboxIsStableUnion,
      @NonNull DSComboBoxInput comboboxMaritalStatus,
      @NonNull DSComboBoxInput comboboxOccupationCity,
      @NonNull DSComboBoxInput comboboxOccupationState, @NonNull DSComboBoxInput comboboxUnionType,
      @NonNull DSComboBoxInput hiddenComboboxAddressCityIbgeCodes,
      @NonNull DSComboBoxInput hiddenComboboxOccupationCityIbgeCodes,
      @NonNull DSTextInput inputEnterprise, @NonNull DSTextInput inputMarriageDate,
      @NonNull DSTextInput inputOccupation, @NonNull DSTextInput inputStableUnionDate,
      @NonNull LinearLayout layoutAddressInformation,
      @NonNull LinearLayout layoutInitialQuestions,
      @NonNull LinearLayout layoutOccupationInformation,
      @NonNull LinearLayout layoutPersonalQuestions) {
    this.rootView = rootView;
    this.comboboxAddressCity = comboboxAddressCity;
    this.comboboxAddressState = comboboxAddressState;
    this.comboboxDeclareIncomeTax = comboboxDeclareIncomeTax;
    this.comboboxIsStableUnion = comboboxIsStableUnion;
    this.comboboxMaritalStatus = comboboxMaritalStatus;
    this.comboboxOccupationCity = comboboxOccupationCity;
    this.comboboxOccupationState = comboboxOccupationState;
    this.comboboxUnionType = comboboxUnionType;
    this.hiddenComboboxAddressCityIbgeCodes = hiddenComboboxAddressCityIbgeCodes;
    this.hiddenComboboxOccupationCityIbgeCodes = hiddenComboboxOccupationCityIbgeCodes;
    this.inputEnterprise = inputEnterprise;
    this.inputMarriageDate = inputMarriageDate;
    this.inputOccupation = inputOccupation;
    this.inputStableUnionDate = inputStableUnionDate;
    this.layoutAddressInformation = layoutAddressInformation;
    this.layoutInitialQuestions = layoutInitialQuestions;
    this.layoutOccupationInformation = layoutOccupationInformation;
    this.layoutPersonalQuestions = layoutPersonalQuestions;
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
   * Inflates with no parent, so the root is detached and has no container layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static LayoutFgtsDeclarationOtherQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so the inflater returns the layout's root rather than the parent,
   * which is what bind must receive. When attachToParent is true, addView attaches the root
   * afterwards, so a non-null parent is needed in that case.
   */
  @NonNull
  public static LayoutFgtsDeclarationOtherQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fgts_declaration_other_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through a labelled block. Each step stores the next id in id, looks it up, and on null
   * breaks to the code after the block, where id still names the failed lookup. Example: if
   * combobox_union_type and input_occupation are both missing, the lookup stops at
   * combobox_union_type because it comes first, and the exception names only that id.
   */
  @NonNull
  public static LayoutFgtsDeclarationOtherQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.combobox_address_city;
      DSComboBoxInput comboboxAddressCity = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboboxAddressCity == null) {
        break missingId;
      }

      id = R.id.combobox_address_state;
      DSComboBoxInput comboboxAddressState = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboboxAddressState == null) {
        break missingId;
      }

      id = R.id.combobox_declare_income_tax;
      DSComboBoxInput comboboxDeclareIncomeTax = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboboxDeclareIncomeTax == null) {
        break missingId;
      }

      id = R.id.combobox_is_stable_union;
      DSComboBoxInput comboboxIsStableUnion = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboboxIsStableUnion == null) {
        break missingId;
      }

      id = R.id.combobox_marital_status;
      DSComboBoxInput comboboxMaritalStatus = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboboxMaritalStatus == null) {
        break missingId;
      }

      id = R.id.combobox_occupation_city;
      DSComboBoxInput comboboxOccupationCity = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboboxOccupationCity == null) {
        break missingId;
      }

      id = R.id.combobox_occupation_state;
      DSComboBoxInput comboboxOccupationState = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboboxOccupationState == null) {
        break missingId;
      }

      id = R.id.combobox_union_type;
      DSComboBoxInput comboboxUnionType = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboboxUnionType == null) {
        break missingId;
      }

      // The two hidden combo boxes are required the same as the visible ones, so a missing one
      // makes bind throw.
      id = R.id.hidden_combobox_address_city_ibge_codes;
      DSComboBoxInput hiddenComboboxAddressCityIbgeCodes = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (hiddenComboboxAddressCityIbgeCodes == null) {
        break missingId;
      }

      id = R.id.hidden_combobox_occupation_city_ibge_codes;
      DSComboBoxInput hiddenComboboxOccupationCityIbgeCodes = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (hiddenComboboxOccupationCityIbgeCodes == null) {
        break missingId;
      }

      id = R.id.input_enterprise;
      DSTextInput inputEnterprise = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputEnterprise == null) {
        break missingId;
      }

      id = R.id.input_marriage_date;
      DSTextInput inputMarriageDate = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputMarriageDate == null) {
        break missingId;
      }

      id = R.id.input_occupation;
      DSTextInput inputOccupation = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputOccupation == null) {
        break missingId;
      }

      id = R.id.input_stable_union_date;
      DSTextInput inputStableUnionDate = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputStableUnionDate == null) {
        break missingId;
      }

      id = R.id.layout_address_information;
      LinearLayout layoutAddressInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressInformation == null) {
        break missingId;
      }

      // The root is reused here rather than looked up by id, so this step cannot break to the
      // throw. It can still throw ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutInitialQuestions = (LinearLayout) rootView;

      id = R.id.layout_occupation_information;
      LinearLayout layoutOccupationInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOccupationInformation == null) {
        break missingId;
      }

      id = R.id.layout_personal_questions;
      LinearLayout layoutPersonalQuestions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalQuestions == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so no field of the new holder
      // is null.
      return new LayoutFgtsDeclarationOtherQuestionsBinding((LinearLayout) rootView,
          comboboxAddressCity, comboboxAddressState, comboboxDeclareIncomeTax,
          comboboxIsStableUnion, comboboxMaritalStatus, comboboxOccupationCity,
          comboboxOccupationState, comboboxUnionType, hiddenComboboxAddressCityIbgeCodes,
          hiddenComboboxOccupationCityIbgeCodes, inputEnterprise, inputMarriageDate, inputOccupation,
          inputStableUnionDate, layoutAddressInformation, layoutInitialQuestions,
          layoutOccupationInformation, layoutPersonalQuestions);
    }
    // Converts the failed numeric id to its resource name so the message shows a readable
    // identifier, then throws NullPointerException instead of returning a partial holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
