/*
 * Gives typed access to the fourteen required child views of the
 * fragment_online_proposal_buyer_personal layout, whose root is a ScrollView. inflate creates the
 * view tree from the layout, optionally adds it to a parent and then delegates to bind. bind finds
 * each child by id in a fixed order, stops at the first one that is missing and reports it by
 * resource name in a NullPointerException. When every lookup succeeds, the private constructor
 * stores the views, and the fields stay unchanged for the life of the object.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalBuyerPersonalBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ScrollView; bind casts the root to that class, so a
   * layout with any other root fails with a ClassCastException rather than a NullPointerException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final DSComboBoxInput comboBoxAnotherBuyer;

  @NonNull
  public final DSComboBoxInput comboBoxDeclareIncomeTax;

  @NonNull
  public final DSComboBoxInput comboBoxGender;

  @NonNull
  public final DSComboBoxInput comboBoxMaritalStatus;

  @NonNull
  public final DSComboBoxInput comboBoxNationalityCity;

  @NonNull
  public final DSComboBoxInput comboBoxNationalityState;

  @NonNull
  public final DSTextInput inputBirthDate;

  @NonNull
  public final DSTextInput inputCpf;

  @NonNull
  public final DSTextInput inputFullName;

  @NonNull
  public final DSTextInput inputMonthlyIncome;

  @NonNull
  public final DSTextInput inputSpouseCpf;

  @NonNull
  public final DSTextInput inputTelephone;

  @NonNull
  public final TextView labelSpouseInfo;

  private FragmentOnlineProposalBuyerPersonalBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAction, @NonNull DSComboBoxInput comboBoxAnotherBuyer,
      @NonNull DSComboBoxInput comboBoxDeclareIncomeTax, @NonNull DSComboBoxInput comboBoxGender,
      @NonNull DSComboBoxInput comboBoxMaritalStatus,
      @NonNull DSComboBoxInput comboBoxNationalityCity,
      @NonNull DSComboBoxInput comboBoxNationalityState, @NonNull DSTextInput inputBirthDate,
      @NonNull DSTextInput inputCpf, @NonNull DSTextInput inputFullName,
      @NonNull DSTextInput inputMonthlyIncome, @NonNull DSTextInput inputSpouseCpf,
      @NonNull DSTextInput inputTelephone, @NonNull TextView labelSpouseInfo) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.comboBoxAnotherBuyer = comboBoxAnotherBuyer;
    this.comboBoxDeclareIncomeTax = comboBoxDeclareIncomeTax;
    this.comboBoxGender = comboBoxGender;
    this.comboBoxMaritalStatus = comboBoxMaritalStatus;
    this.comboBoxNationalityCity = comboBoxNationalityCity;
    this.comboBoxNationalityState = comboBoxNationalityState;
    this.inputBirthDate = inputBirthDate;
    this.inputCpf = inputCpf;
    this.inputFullName = inputFullName;
    this.inputMonthlyIncome = inputMonthlyIncome;
    this.inputSpouseCpf = inputSpouseCpf;
    this.inputTelephone = inputTelephone;
    this.labelSpouseInfo = labelSpouseInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalBuyerPersonalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attaching; the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView itself; with true the
    // inflater would return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_online_proposal_buyer_personal, parent, false);
    // Adding the root after inflation gives the same attached result as attachToRoot true while
    // keeping the root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerPersonalBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for a chain of nested ifs: any null lookup jumps to the code
    // after the block, carrying the current id with it.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.combo_box_another_buyer;
      // The cast is unchecked until run time: a view that has this id but is not a DSComboBoxInput
      // throws ClassCastException here, which the missing-view message does not cover.
      DSComboBoxInput comboBoxAnotherBuyer = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboBoxAnotherBuyer == null) {
        break missingId;
      }

      id = R.id.combo_box_declare_income_tax;
      DSComboBoxInput comboBoxDeclareIncomeTax = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboBoxDeclareIncomeTax == null) {
        break missingId;
      }

      id = R.id.combo_box_gender;
      DSComboBoxInput comboBoxGender = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboBoxGender == null) {
        break missingId;
      }

      id = R.id.combo_box_marital_status;
      DSComboBoxInput comboBoxMaritalStatus = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboBoxMaritalStatus == null) {
        break missingId;
      }

      id = R.id.combo_box_nationality_city;
      DSComboBoxInput comboBoxNationalityCity = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboBoxNationalityCity == null) {
        break missingId;
      }

      id = R.id.combo_box_nationality_state;
      DSComboBoxInput comboBoxNationalityState = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboBoxNationalityState == null) {
        break missingId;
      }

      id = R.id.input_birth_date;
      DSTextInput inputBirthDate = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputBirthDate == null) {
        break missingId;
      }

      id = R.id.input_cpf;
      DSTextInput inputCpf = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputCpf == null) {
        break missingId;
      }

      id = R.id.input_full_name;
      DSTextInput inputFullName = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputFullName == null) {
        break missingId;
      }

      id = R.id.input_monthly_income;
      DSTextInput inputMonthlyIncome = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputMonthlyIncome == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so only the first missing view is reported; for
      // example, if input_spouse_cpf is absent, the eleven lookups before it succeed, id is left
      // as R.id.input_spouse_cpf, and input_telephone and label_spouse_info are never searched.
      id = R.id.input_spouse_cpf;
      DSTextInput inputSpouseCpf = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputSpouseCpf == null) {
        break missingId;
      }

      id = R.id.input_telephone;
      DSTextInput inputTelephone = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputTelephone == null) {
        break missingId;
      }

      id = R.id.label_spouse_info;
      TextView labelSpouseInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSpouseInfo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so a partially bound object cannot
      // exist.
      return new FragmentOnlineProposalBuyerPersonalBinding((ScrollView) rootView, btnAction,
          comboBoxAnotherBuyer, comboBoxDeclareIncomeTax, comboBoxGender, comboBoxMaritalStatus,
          comboBoxNationalityCity, comboBoxNationalityState, inputBirthDate, inputCpf,
          inputFullName, inputMonthlyIncome, inputSpouseCpf, inputTelephone, labelSpouseInfo);
    }
    // id here is the one set just before the failed lookup; getResourceName gives a readable
    // package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
