/*
 * Binds the proposal-deletion layout, held in a NestedScrollView root, to typed fields: an action
 * button, an edit text, a check image, label and title texts, a counter text, a RadioGroup and
 * five radio buttons. inflate builds the view tree and hands it to bind. bind resolves twelve ids
 * in order and either returns a complete binding or throws for the first id it cannot find.
 * Because nothing changes after construction, each field refers to the same view for the binding's
 * whole life.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class FragmentProposalDeleteBinding {
  /**
   * The scroll view passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final EditText editTxt;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView label1;

  @NonNull
  public final RadioButton radioBetterRateAnotherBank;

  @NonNull
  public final RadioButton radioCreditNotApproved;

  @NonNull
  public final RadioButton radioDelayService;

  /**
   * Looked up by its own id, separately from the radio buttons. The buttons are found from the
   * root by their ids, not through this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioUnavailabilityApplication;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCounter;

  /**
   * Private, so every field is set from a successful lookup in bind and none can be null.
   */
  private FragmentProposalDeleteBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAction, @NonNull EditText editTxt, @NonNull ImageView imgCheck,
      @NonNull TextView label1, @NonNull RadioButton radioBetterRateAnotherBank,
      @NonNull RadioButton radioCreditNotApproved, @NonNull RadioButton radioDelayService,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioOther,
      @NonNull RadioButton radioUnavailabilityApplication, @NonNull TextView title,
      @NonNull TextView txtCounter) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.editTxt = editTxt;
    this.imgCheck = imgCheck;
    this.label1 = label1;
    this.radioBetterRateAnotherBank = radioBetterRateAnotherBank;
    this.radioCreditNotApproved = radioCreditNotApproved;
    this.radioDelayService = radioDelayService;
    this.radioGroup = radioGroup;
    this.radioOther = radioOther;
    this.radioUnavailabilityApplication = radioUnavailabilityApplication;
    this.title = title;
    this.txtCounter = txtCounter;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params, because inflation always uses attachToRoot
   * false. addView then attaches the root when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentProposalDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_proposal_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView, or the final cast throws ClassCastException even after
   * every child is found.
   */
  @NonNull
  public static FragmentProposalDeleteBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.edit_txt;
      EditText editTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.radio_better_rate_another_bank;
      RadioButton radioBetterRateAnotherBank = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioBetterRateAnotherBank == null) {
        break missingId;
      }

      id = R.id.radio_credit_not_approved;
      RadioButton radioCreditNotApproved = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioCreditNotApproved == null) {
        break missingId;
      }

      id = R.id.radio_delay_service;
      RadioButton radioDelayService = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioDelayService == null) {
        break missingId;
      }

      // Example of the stop-at-first-miss order: if all earlier ids are present but radio_group is
      // missing, the message names radio_group, and radio_other, radio_unavailability_application,
      // title and txt_counter are never looked up.
      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_other;
      RadioButton radioOther = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radio_unavailability_application;
      RadioButton radioUnavailabilityApplication = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioUnavailabilityApplication == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_counter;
      TextView txtCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new FragmentProposalDeleteBinding((NestedScrollView) rootView, btnAction, editTxt,
          imgCheck, label1, radioBetterRateAnotherBank, radioCreditNotApproved, radioDelayService,
          radioGroup, radioOther, radioUnavailabilityApplication, title, txtCounter);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
