/*
 * Holds typed references to the views of the attendance-details layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the tree from
 * R.layout.fragment_online_proposal_attendance_details and pass its root to bind. bind can also be
 * called directly on a tree that was inflated elsewhere. bind looks up all twenty required ids
 * under that root in a fixed order, and it calls the private constructor only when every one is
 * found, so any instance it returns has every field set. The first absent id stops the search and
 * is reported as a NullPointerException naming that resource.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalAttendanceDetailsBinding {
  /**
   * The same object bind received, cast to ConstraintLayout. It is kept private and exposed only
   * through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is assigned once, from the view bind found under the matching
   * id. None can be null, because construction happens only after every lookup succeeds.
   */
  public final TextView attendanceTitle;

  public final Button btnAction;

  public final ImageView btnAgencyEdit;

  public final ImageView btnCcaEdit;

  public final ConstraintLayout constraint1;

  public final ConstraintLayout constraintCca;

  public final TextView labelAttendanceAddress;

  public final TextView labelAttendanceAddress1;

  public final TextView labelAttendanceAgency;

  public final TextView labelAttendanceCca;

  public final TextView labelAttendanceCode;

  public final TextView labelAttendanceTelephone;

  public final LinearLayout layoutAttendance;

  public final NestedScrollView scrollView;

  public final TextView txtAddressAttendance;

  public final TextView txtAttendanceAddressAgency;

  public final TextView txtAttendanceAgency;

  public final TextView txtAttendancePhone;

  public final TextView txtAttendancePlace;

  public final TextView txtTitleAttendanceAgency;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional, and most are
   * TextView, so two swapped arguments would still compile and bind the wrong views.
   */
  private FragmentOnlineProposalAttendanceDetailsBinding(ConstraintLayout rootView,
      TextView attendanceTitle, Button btnAction, ImageView btnAgencyEdit, ImageView btnCcaEdit,
      ConstraintLayout constraint1, ConstraintLayout constraintCca, TextView labelAttendanceAddress,
      TextView labelAttendanceAddress1, TextView labelAttendanceAgency, TextView labelAttendanceCca,
      TextView labelAttendanceCode, TextView labelAttendanceTelephone,
      LinearLayout layoutAttendance, NestedScrollView scrollView, TextView txtAddressAttendance,
      TextView txtAttendanceAddressAgency, TextView txtAttendanceAgency, TextView txtAttendancePhone,
      TextView txtAttendancePlace, TextView txtTitleAttendanceAgency) {
    this.rootView = rootView;
    this.attendanceTitle = attendanceTitle;
    this.btnAction = btnAction;
    this.btnAgencyEdit = btnAgencyEdit;
    this.btnCcaEdit = btnCcaEdit;
    this.constraint1 = constraint1;
    this.constraintCca = constraintCca;
    this.labelAttendanceAddress = labelAttendanceAddress;
    this.labelAttendanceAddress1 = labelAttendanceAddress1;
    this.labelAttendanceAgency = labelAttendanceAgency;
    this.labelAttendanceCca = labelAttendanceCca;
    this.labelAttendanceCode = labelAttendanceCode;
    this.labelAttendanceTelephone = labelAttendanceTelephone;
    this.layoutAttendance = layoutAttendance;
    this.scrollView = scrollView;
    this.txtAddressAttendance = txtAddressAttendance;
    this.txtAttendanceAddressAgency = txtAttendanceAddressAgency;
    this.txtAttendanceAgency = txtAttendanceAgency;
    this.txtAttendancePhone = txtAttendancePhone;
    this.txtAttendancePlace = txtAttendancePlace;
    this.txtTitleAttendanceAgency = txtTitleAttendanceAgency;
  }

  /**
   * Returns the layout's top-level view, ready to be set as a screen's content or returned from a
   * fragment's view creation.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the root's layout_ attributes get no
   * LayoutParams until a container adds the view.
   */
  public static FragmentOnlineProposalAttendanceDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineProposalAttendanceDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is always passed here. The parent is used only to build the right LayoutParams for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_online_proposal_attendance_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after any attach, so if bind throws, the root is already inside parent.
    return bind(root);
  }

  public static FragmentOnlineProposalAttendanceDetailsBinding bind(View rootView) {
    // Declared outside the labeled block so that the id being searched when the block breaks is
    // still readable afterwards.
    int id;
    // Every lookup sets id before searching and breaks on null, so only the first missing view is
    // reported. For example, if btn_action is present but btn_agency_edit is absent, id ends as
    // R.id.btn_agency_edit.
    missingId: {
      id = R.id.attendance_title;
      // findChildViewById is generic, and the cast to TextView happens at this assignment. A view
      // of an unrelated class under this id throws ClassCastException here instead of returning
      // null.
      TextView attendanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTitle == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_agency_edit;
      ImageView btnAgencyEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnAgencyEdit == null) {
        break missingId;
      }

      id = R.id.btn_cca_edit;
      ImageView btnCcaEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCcaEdit == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraint_cca;
      ConstraintLayout constraintCca = ViewBindings.findChildViewById(rootView, id);
      if (constraintCca == null) {
        break missingId;
      }

      id = R.id.label_attendance_address;
      TextView labelAttendanceAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAttendanceAddress == null) {
        break missingId;
      }

      id = R.id.label_attendance_address1;
      TextView labelAttendanceAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (labelAttendanceAddress1 == null) {
        break missingId;
      }

      id = R.id.label_attendance_agency;
      TextView labelAttendanceAgency = ViewBindings.findChildViewById(rootView, id);
      if (labelAttendanceAgency == null) {
        break missingId;
      }

      id = R.id.label_attendance_cca;
      TextView labelAttendanceCca = ViewBindings.findChildViewById(rootView, id);
      if (labelAttendanceCca == null) {
        break missingId;
      }

      id = R.id.label_attendance_code;
      TextView labelAttendanceCode = ViewBindings.findChildViewById(rootView, id);
      if (labelAttendanceCode == null) {
        break missingId;
      }

      id = R.id.label_attendance_telephone;
      TextView labelAttendanceTelephone = ViewBindings.findChildViewById(rootView, id);
      if (labelAttendanceTelephone == null) {
        break missingId;
      }

      id = R.id.layout_attendance;
      LinearLayout layoutAttendance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttendance == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_address_attendance;
      TextView txtAddressAttendance = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressAttendance == null) {
        break missingId;
      }

      id = R.id.txt_attendance_address_agency;
      TextView txtAttendanceAddressAgency = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendanceAddressAgency == null) {
        break missingId;
      }

      id = R.id.txt_attendance_agency;
      TextView txtAttendanceAgency = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendanceAgency == null) {
        break missingId;
      }

      id = R.id.txt_attendance_phone;
      TextView txtAttendancePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendancePhone == null) {
        break missingId;
      }

      id = R.id.txt_attendance_place;
      TextView txtAttendancePlace = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendancePlace == null) {
        break missingId;
      }

      id = R.id.txt_title_attendance_agency;
      TextView txtTitleAttendanceAgency = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAttendanceAgency == null) {
        break missingId;
      }

      // The cast needs the inflated root itself to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown, and only after all twenty lookups have passed.
      return new FragmentOnlineProposalAttendanceDetailsBinding((ConstraintLayout) rootView,
          attendanceTitle, btnAction, btnAgencyEdit, btnCcaEdit, constraint1, constraintCca,
          labelAttendanceAddress, labelAttendanceAddress1, labelAttendanceAgency, labelAttendanceCca,
          labelAttendanceCode, labelAttendanceTelephone, layoutAttendance, scrollView,
          txtAddressAttendance, txtAttendanceAddressAgency, txtAttendanceAgency, txtAttendancePhone,
          txtAttendancePlace, txtTitleAttendanceAgency);
    }
    // Resources.getResourceName gives a name of the form package:id/btn_agency_edit, so the
    // message names the missing view's id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
