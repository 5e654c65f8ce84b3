/*
 * Captures the views of R.layout.fragment_online_proposal_attendance_agency_cca_select, whose root
 * is a ConstraintLayout, so callers can read and change them through typed fields. inflate creates
 * the tree and may attach it to a parent, then calls bind. bind looks up eleven IDs in a fixed
 * order, each with an unchecked cast, and stops at the first missing ID by throwing
 * NullPointerException with that resource name. The resulting object keeps only these references
 * and does no lookups afterwards.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor, so every field is non-null
 * whenever a binding exists.
 */
public final class FragmentOnlineProposalAttendanceAgencyCcaSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attendanceMessage;

  @NonNull
  public final TextView attendanceSelectOption;

  @NonNull
  public final TextView attendanceTitle;

  @NonNull
  public final ImageView imgSetaAgency;

  @NonNull
  public final ImageView imgSetaCca;

  @NonNull
  public final TextView labelAttendanceAgency;

  @NonNull
  public final TextView labelAttendanceCca;

  /**
   * Exposed as a ConstraintLayout container, so callers can act on the whole agency container as
   * well as on the label and image inside it.
   */
  @NonNull
  public final ConstraintLayout layoutAgency;

  /**
   * Typed android.widget.LinearLayout; the cast in bind fails if the layout declares another class
   * at layout_attendance.
   */
  @NonNull
  public final LinearLayout layoutAttendance;

  @NonNull
  public final ConstraintLayout layoutCca;

  /**
   * Typed NestedScrollView here, while other bindings cast the same R.id.scroll_view to
   * android.widget.ScrollView; the type follows this layout's XML.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentOnlineProposalAttendanceAgencyCcaSelectBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView attendanceMessage,
      @NonNull TextView attendanceSelectOption, @NonNull TextView attendanceTitle,
      @NonNull ImageView imgSetaAgency, @NonNull ImageView imgSetaCca,
      @NonNull TextView labelAttendanceAgency, @NonNull TextView labelAttendanceCca,
      @NonNull ConstraintLayout layoutAgency, @NonNull LinearLayout layoutAttendance,
      @NonNull ConstraintLayout layoutCca, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.attendanceMessage = attendanceMessage;
    this.attendanceSelectOption = attendanceSelectOption;
    this.attendanceTitle = attendanceTitle;
    this.imgSetaAgency = imgSetaAgency;
    this.imgSetaCca = imgSetaCca;
    this.labelAttendanceAgency = labelAttendanceAgency;
    this.labelAttendanceCca = labelAttendanceCca;
    this.layoutAgency = layoutAgency;
    this.layoutAttendance = layoutAttendance;
    this.layoutCca = layoutCca;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalAttendanceAgencyCcaSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalAttendanceAgencyCcaSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater only derives LayoutParams from
    // it. The returned view is then always this layout's root, which bind expects to be a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_online_proposal_attendance_agency_cca_select, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so the binding is created for views already in the parent's
      // hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalAttendanceAgencyCcaSelectBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so after any break it names the view that was not
    // found.
    int id;
    // All eleven null checks break to the throw after this block, and only the return inside it
    // leaves normally.
    missingId: {
      id = R.id.attendance_message;
      // findChildViewById searches below rootView and never matches rootView itself. The order
      // here decides which ID is reported when several are missing: with both layout_agency and
      // layout_cca absent, the message names layout_agency.
      TextView attendanceMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attendanceMessage == null) {
        break missingId;
      }

      id = R.id.attendance_select_option;
      TextView attendanceSelectOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attendanceSelectOption == null) {
        break missingId;
      }

      id = R.id.attendance_title;
      TextView attendanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attendanceTitle == null) {
        break missingId;
      }

      id = R.id.img_seta_agency;
      ImageView imgSetaAgency = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSetaAgency == null) {
        break missingId;
      }

      id = R.id.img_seta_cca;
      ImageView imgSetaCca = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSetaCca == null) {
        break missingId;
      }

      id = R.id.label_attendance_agency;
      TextView labelAttendanceAgency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAttendanceAgency == null) {
        break missingId;
      }

      id = R.id.label_attendance_cca;
      TextView labelAttendanceCca = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAttendanceCca == null) {
        break missingId;
      }

      id = R.id.layout_agency;
      ConstraintLayout layoutAgency = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAgency == null) {
        break missingId;
      }

      id = R.id.layout_attendance;
      LinearLayout layoutAttendance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAttendance == null) {
        break missingId;
      }

      id = R.id.layout_cca;
      ConstraintLayout layoutCca = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCca == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Cast to NestedScrollView; if this layout held a plain ScrollView under scroll_view, bind
      // would throw ClassCastException here instead of the missing-ID error.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast happens last, after all children are found, so a wrong root type surfaces
      // only as ClassCastException at this point.
      return new FragmentOnlineProposalAttendanceAgencyCcaSelectBinding((ConstraintLayout) rootView,
          attendanceMessage, attendanceSelectOption, attendanceTitle, imgSetaAgency, imgSetaCca,
          labelAttendanceAgency, labelAttendanceCca, layoutAgency, layoutAttendance, layoutCca,
          scrollView);
    }
    // Example message: "Missing required view with ID: br.gov.obletor.habitacao:id/layout_cca".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
