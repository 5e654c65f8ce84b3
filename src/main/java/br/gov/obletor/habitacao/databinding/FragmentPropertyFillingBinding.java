/*
 * Binds the property filling layout to typed references: an action button, state and city combo
 * boxes, a number input, two text views and a scroll view, all under a ConstraintLayout root.
 * Callers either inflate the layout through an inflate method or pass an already inflated root to
 * bind. Both paths end in bind, which resolves every child by ID in a fixed order. The private
 * constructor is called only from bind after every lookup has succeeded, so a returned instance
 * has all seven fields set; any absent child aborts with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

public final class FragmentPropertyFillingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final DSComboBoxInput comboboxCity;

  @NonNull
  public final DSComboBoxInput comboboxState;

  @NonNull
  public final DSTextInput inputNumber;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtTitle;

  private FragmentPropertyFillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull DSComboBoxInput comboboxCity,
      @NonNull DSComboBoxInput comboboxState, @NonNull DSTextInput inputNumber,
      @NonNull TextView labelTxt, @NonNull ScrollView scrollView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.comboboxCity = comboboxCity;
    this.comboboxState = comboboxState;
    this.inputNumber = inputNumber;
    this.labelTxt = labelTxt;
    this.scrollView = scrollView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyFillingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to derive the root's layout parameters from, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyFillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, then added by hand only when requested. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_property_filling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyFillingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and the block is left at the first null. If both
    // combobox_city and input_number were absent, the exception would name combobox_city.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.combobox_city;
      DSComboBoxInput comboboxCity = ViewBindings.findChildViewById(rootView, id);
      if (comboboxCity == null) {
        break missingId;
      }

      id = R.id.combobox_state;
      DSComboBoxInput comboboxState = ViewBindings.findChildViewById(rootView, id);
      if (comboboxState == null) {
        break missingId;
      }

      id = R.id.input_number;
      DSTextInput inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.label_txt;
      TextView labelTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout fails here with a
      // ClassCastException even when every child was found.
      return new FragmentPropertyFillingBinding((ConstraintLayout) rootView, btnAction,
          comboboxCity, comboboxState, inputNumber, labelTxt, scrollView, txtTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in something like id/txt_title rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
