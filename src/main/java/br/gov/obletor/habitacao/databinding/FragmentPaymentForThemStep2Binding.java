/*
 * Builds typed references to the views of the fragment_payment_for_them_step_2 layout, so callers
 * reach each widget through a field instead of repeated id lookups. Either inflate overload
 * creates the view tree and hands it to bind, or bind can be called directly on a tree inflated
 * elsewhere. bind checks fourteen ids in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. Only when all fourteen are present does it call the
 * private constructor. The object holds nothing but these final view references, all under one
 * root.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentForThemStep2Binding implements ViewBinding {
  /**
   * Root of the inflated tree: the view bind was given, cast to ConstraintLayout, and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor with a view that bind has
   * already null-checked, so callers need no null checks.
   */
  @NonNull
  public final CxCard alertStatus;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView labelActualValue;

  @NonNull
  public final TextView labelAgreementPeriod;

  @NonNull
  public final TextView labelDefinedValues;

  @NonNull
  public final TextView labelInstallment;

  @NonNull
  public final TextView labelMonths;

  @NonNull
  public final TextView labelNewPortion;

  @NonNull
  public final TextView labelNewValue;

  @NonNull
  public final TextView labelNextInformation;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutSummaryDetails;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textRenegotiation;

  /**
   * Private, so the only way to get an instance is through bind, which has confirmed every
   * argument exists in the tree.
   */
  private FragmentPaymentForThemStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CxCard alertStatus, @NonNull Button btnAction, @NonNull TextView labelActualValue,
      @NonNull TextView labelAgreementPeriod, @NonNull TextView labelDefinedValues,
      @NonNull TextView labelInstallment, @NonNull TextView labelMonths,
      @NonNull TextView labelNewPortion, @NonNull TextView labelNewValue,
      @NonNull TextView labelNextInformation, @NonNull LinearLayout layoutButtons,
      @NonNull ConstraintLayout layoutSummaryDetails, @NonNull ScrollView scrollView,
      @NonNull TextView textRenegotiation) {
    this.rootView = rootView;
    this.alertStatus = alertStatus;
    this.btnAction = btnAction;
    this.labelActualValue = labelActualValue;
    this.labelAgreementPeriod = labelAgreementPeriod;
    this.labelDefinedValues = labelDefinedValues;
    this.labelInstallment = labelInstallment;
    this.labelMonths = labelMonths;
    this.labelNewPortion = labelNewPortion;
    this.labelNewValue = labelNewValue;
    this.labelNextInformation = labelNextInformation;
    this.layoutButtons = layoutButtons;
    this.layoutSummaryDetails = layoutSummaryDetails;
    this.scrollView = scrollView;
    this.textRenegotiation = textRenegotiation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build layout parameters
   * from, and the root is returned detached for the caller to add.
   */
  @NonNull
  public static FragmentPaymentForThemStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent; when attachToParent is true, parent must
   * be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentPaymentForThemStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so LayoutInflater returns the layout's own
    // root rather than parent, which is the view bind needs; parent is still used to build
    // suitable layout parameters.
    View root = inflater.inflate(R.layout.fragment_payment_for_them_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, because the cast in the final return
   * would otherwise throw ClassCastException.
   */
  @NonNull
  public static FragmentPaymentForThemStep2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Any break skips the return and lands after this block with id still holding the failed
    // lookup; for example, if btn_action is absent, id equals R.id.btn_action and the message
    // names btn_action.
    missingId: {
      id = R.id.alert_status;
      // The cast assumes the view at this id is a CxCard; a view of another class here throws
      // ClassCastException instead of reaching the null check.
      CxCard alertStatus = (CxCard) ViewBindings.findChildViewById(rootView, id);
      if (alertStatus == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.label_actual_value;
      TextView labelActualValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelActualValue == null) {
        break missingId;
      }

      id = R.id.label_agreement_period;
      TextView labelAgreementPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAgreementPeriod == null) {
        break missingId;
      }

      id = R.id.label_defined_values;
      TextView labelDefinedValues = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDefinedValues == null) {
        break missingId;
      }

      id = R.id.label_installment;
      TextView labelInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelInstallment == null) {
        break missingId;
      }

      id = R.id.label_months;
      TextView labelMonths = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMonths == null) {
        break missingId;
      }

      id = R.id.label_new_portion;
      TextView labelNewPortion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNewPortion == null) {
        break missingId;
      }

      id = R.id.label_new_value;
      TextView labelNewValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNewValue == null) {
        break missingId;
      }

      id = R.id.label_next_information;
      TextView labelNextInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNextInformation == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_summary_details;
      ConstraintLayout layoutSummaryDetails =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSummaryDetails == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_renegotiation;
      TextView textRenegotiation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRenegotiation == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their view, so every constructor argument is
      // non-null.
      return new FragmentPaymentForThemStep2Binding((ConstraintLayout) rootView, alertStatus,
          btnAction, labelActualValue, labelAgreementPeriod, labelDefinedValues, labelInstallment,
          labelMonths, labelNewPortion, labelNewValue, labelNextInformation, layoutButtons,
          layoutSummaryDetails, scrollView, textRenegotiation);
    }
    // Turns the numeric id into a readable name such as "br.gov.obletor.habitacao:id/btn_action".
    // The label and this local can both be named missingId because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
