/*
 * Binds the attendance-search layout: two radio buttons, two combo-box inputs, a text input, an
 * action button, a scroll container and an included content block. The inflate overloads inflate
 * R.layout.fragment_online_proposal_attendance_search and call bind, which resolves each of the
 * eight ids under the root in a fixed order. The included block is turned into its own
 * ContentOnlineProposalAttendanceBinding before the remaining lookups run. Only when every id
 * resolves does bind build an instance; otherwise the first missing id is named in a
 * NullPointerException.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalAttendanceSearchBinding {
  private final ConstraintLayout rootView;

  public final Button btnAction;

  public final DSComboBoxInput comboBoxCity;

  public final DSComboBoxInput comboBoxState;

  public final DSTextInput inputCcaAgency;

  /**
   * Exposes the included block through its own binding class, so its children are read as
   * layoutContent's fields.
   */
  public final ContentOnlineProposalAttendanceBinding layoutContent;

  public final RadioButton rbSearchCcaAgency;

  public final RadioButton rbSearchStateCity;

  public final NestedScrollView scrollView;

  private FragmentOnlineProposalAttendanceSearchBinding(ConstraintLayout rootView, Button btnAction,
      DSComboBoxInput comboBoxCity, DSComboBoxInput comboBoxState, DSTextInput inputCcaAgency,
      ContentOnlineProposalAttendanceBinding layoutContent, RadioButton rbSearchCcaAgency,
      RadioButton rbSearchStateCity, NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.comboBoxCity = comboBoxCity;
    this.comboBoxState = comboBoxState;
    this.inputCcaAgency = inputCcaAgency;
    this.layoutContent = layoutContent;
    this.rbSearchCcaAgency = rbSearchCcaAgency;
    this.rbSearchStateCity = rbSearchStateCity;
    this.scrollView = scrollView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOnlineProposalAttendanceSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineProposalAttendanceSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_proposal_attendance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnlineProposalAttendanceSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.combo_box_city;
      // The assignment casts the found view to DSComboBoxInput. A different class under
      // combo_box_city throws ClassCastException here.
      DSComboBoxInput comboBoxCity = ViewBindings.findChildViewById(rootView, id);
      if (comboBoxCity == null) {
        break missingId;
      }

      id = R.id.combo_box_state;
      DSComboBoxInput comboBoxState = ViewBindings.findChildViewById(rootView, id);
      if (comboBoxState == null) {
        break missingId;
      }

      id = R.id.input_cca_agency;
      DSTextInput inputCcaAgency = ViewBindings.findChildViewById(rootView, id);
      if (inputCcaAgency == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The included root is kept as View because only the nested bind consumes it.
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // Runs before the radio-button lookups, so it precedes any missing-id error they would
      // raise.
      ContentOnlineProposalAttendanceBinding binding_layoutContent = ContentOnlineProposalAttendanceBinding.bind(layoutContent);

      id = R.id.rb_search_cca_agency;
      RadioButton rbSearchCcaAgency = ViewBindings.findChildViewById(rootView, id);
      if (rbSearchCcaAgency == null) {
        break missingId;
      }

      id = R.id.rb_search_state_city;
      RadioButton rbSearchStateCity = ViewBindings.findChildViewById(rootView, id);
      if (rbSearchStateCity == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // comboBoxCity and comboBoxState share a type, and so do the two radio buttons, so swapping
      // either pair in this argument list would compile and mix up the fields.
      return new FragmentOnlineProposalAttendanceSearchBinding((ConstraintLayout) rootView, btnAction,
          comboBoxCity, comboBoxState, inputCcaAgency, binding_layoutContent, rbSearchCcaAgency,
          rbSearchStateCity, scrollView);
    }
    // The name comes from the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
