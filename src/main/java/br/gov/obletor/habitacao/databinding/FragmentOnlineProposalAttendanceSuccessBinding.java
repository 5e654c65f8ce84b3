/*
 * Binds the attendance-success layout, exposing twenty-one views, sixteen of them TextViews, as
 * public final fields of one object. The inflate overloads inflate
 * R.layout.fragment_online_proposal_attendance_success, attach to the parent only on request, and
 * then call bind. bind resolves each id under the root in the listed order, and it reaches the
 * private constructor only when all are present. A missing id ends the search at once and is
 * reported by resource name in a NullPointerException. The root is cast to ConstraintLayout only
 * at construction time.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalAttendanceSuccessBinding {
  private final ConstraintLayout rootView;

  public final Button btnAction;

  public final ConstraintLayout constraint1;

  public final ConstraintLayout constraint2;

  public final ImageView imgCheck;

  public final TextView labelAddress;

  public final TextView labelAddressAgency;

  public final TextView labelDataSaved;

  public final TextView labelIdentifierCode;

  public final TextView labelIdentifierCodeAgency;

  public final TextView labelTelephone;

  /**
   * Declared as android.widget.ScrollView, unlike the NestedScrollView used by the other
   * attendance bindings. NestedScrollView does not extend ScrollView, so the layout's scroll_view
   * must be a ScrollView or one of its subclasses.
   */
  public final ScrollView scrollView;

  public final TextView txtAddressAgency;

  public final TextView txtAddressCca;

  public final TextView txtIdentifierCodeAgency;

  public final TextView txtIdentifierCodeCca;

  public final TextView txtSubtitle1;

  public final TextView txtSubtitle2;

  public final TextView txtTelephoneCca;

  public final TextView txtTitle;

  public final TextView txtTitleAgency;

  public final TextView txtTitleCca;

  /**
   * Twenty-two positional parameters, sixteen of them TextView. The order here must match the call
   * in bind exactly, since the compiler cannot catch two swapped text views.
   */
  private FragmentOnlineProposalAttendanceSuccessBinding(ConstraintLayout rootView, Button btnAction,
      ConstraintLayout constraint1, ConstraintLayout constraint2, ImageView imgCheck,
      TextView labelAddress, TextView labelAddressAgency, TextView labelDataSaved,
      TextView labelIdentifierCode, TextView labelIdentifierCodeAgency, TextView labelTelephone,
      ScrollView scrollView, TextView txtAddressAgency, TextView txtAddressCca,
      TextView txtIdentifierCodeAgency, TextView txtIdentifierCodeCca, TextView txtSubtitle1,
      TextView txtSubtitle2, TextView txtTelephoneCca, TextView txtTitle, TextView txtTitleAgency,
      TextView txtTitleCca) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.imgCheck = imgCheck;
    this.labelAddress = labelAddress;
    this.labelAddressAgency = labelAddressAgency;
    this.labelDataSaved = labelDataSaved;
    this.labelIdentifierCode = labelIdentifierCode;
    this.labelIdentifierCodeAgency = labelIdentifierCodeAgency;
    this.labelTelephone = labelTelephone;
    this.scrollView = scrollView;
    this.txtAddressAgency = txtAddressAgency;
    this.txtAddressCca = txtAddressCca;
    this.txtIdentifierCodeAgency = txtIdentifierCodeAgency;
    this.txtIdentifierCodeCca = txtIdentifierCodeCca;
    this.txtSubtitle1 = txtSubtitle1;
    this.txtSubtitle2 = txtSubtitle2;
    this.txtTelephoneCca = txtTelephoneCca;
    this.txtTitle = txtTitle;
    this.txtTitleAgency = txtTitleAgency;
    this.txtTitleCca = txtTitleCca;
  }

  /**
   * The root returned here is the same ConstraintLayout every field was found under.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the caller is responsible for placing the returned
   * root.
   */
  public static FragmentOnlineProposalAttendanceSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineProposalAttendanceSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Real attaching happens
    // afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_online_proposal_attendance_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnlineProposalAttendanceSuccessBinding bind(View rootView) {
    int id;
    // Ids are checked in alphabetical order, from btn_action to txt_title_cca. If both img_check
    // and txt_title are absent, only img_check is reported, since it is checked first.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_address_agency;
      TextView labelAddressAgency = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressAgency == null) {
        break missingId;
      }

      id = R.id.label_data_saved;
      TextView labelDataSaved = ViewBindings.findChildViewById(rootView, id);
      if (labelDataSaved == null) {
        break missingId;
      }

      id = R.id.label_identifier_code;
      TextView labelIdentifierCode = ViewBindings.findChildViewById(rootView, id);
      if (labelIdentifierCode == null) {
        break missingId;
      }

      id = R.id.label_identifier_code_agency;
      TextView labelIdentifierCodeAgency = ViewBindings.findChildViewById(rootView, id);
      if (labelIdentifierCodeAgency == null) {
        break missingId;
      }

      id = R.id.label_telephone;
      TextView labelTelephone = ViewBindings.findChildViewById(rootView, id);
      if (labelTelephone == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The cast to ScrollView happens on assignment. A NestedScrollView under this id would throw
      // ClassCastException instead of failing the null check.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_address_agency;
      TextView txtAddressAgency = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressAgency == null) {
        break missingId;
      }

      id = R.id.txt_address_cca;
      TextView txtAddressCca = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressCca == null) {
        break missingId;
      }

      id = R.id.txt_identifier_code_agency;
      TextView txtIdentifierCodeAgency = ViewBindings.findChildViewById(rootView, id);
      if (txtIdentifierCodeAgency == null) {
        break missingId;
      }

      id = R.id.txt_identifier_code_cca;
      TextView txtIdentifierCodeCca = ViewBindings.findChildViewById(rootView, id);
      if (txtIdentifierCodeCca == null) {
        break missingId;
      }

      id = R.id.txt_subtitle1;
      TextView txtSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle1 == null) {
        break missingId;
      }

      id = R.id.txt_subtitle2;
      TextView txtSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle2 == null) {
        break missingId;
      }

      id = R.id.txt_telephone_cca;
      TextView txtTelephoneCca = ViewBindings.findChildViewById(rootView, id);
      if (txtTelephoneCca == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_agency;
      TextView txtTitleAgency = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAgency == null) {
        break missingId;
      }

      id = R.id.txt_title_cca;
      TextView txtTitleCca = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCca == null) {
        break missingId;
      }

      // The root is cast here, after all twenty-one lookups. A root of any other class throws
      // ClassCastException at this point, not inside the lookups.
      return new FragmentOnlineProposalAttendanceSuccessBinding((ConstraintLayout) rootView,
          btnAction, constraint1, constraint2, imgCheck, labelAddress, labelAddressAgency,
          labelDataSaved, labelIdentifierCode, labelIdentifierCodeAgency, labelTelephone, scrollView,
          txtAddressAgency, txtAddressCca, txtIdentifierCodeAgency, txtIdentifierCodeCca,
          txtSubtitle1, txtSubtitle2, txtTelephoneCca, txtTitle, txtTitleAgency, txtTitleCca);
    }
    // getResourceName turns the numeric id left by the break into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
