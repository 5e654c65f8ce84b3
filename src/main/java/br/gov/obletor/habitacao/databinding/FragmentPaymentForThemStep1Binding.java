/*
 * Gives typed access to the views of the fragment_payment_for_them_step_1 layout, including the
 * app's CxCard and DSTextInput views. inflate creates the tree detached, adds it to a parent only
 * when asked, and hands the root to bind. bind fetches each required child by ID in a fixed order.
 * When all are found, it stores them through the private constructor in final fields. Otherwise it
 * throws an exception whose message carries the resource name of the first ID that was not found.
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

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

import androidx.viewbinding.ViewBindings;

/**
 * Holds sixteen public child references plus the root. Nothing is looked up lazily, so all of them
 * are resolved once in bind.
 */
public final class FragmentPaymentForThemStep1Binding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CxCard, so the view at alert_status must be that class or a subclass, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CxCard alertStatus;

  @NonNull
  public final TextView balanceDate;

  @NonNull
  public final Button btnAction;

  /**
   * Typed as the app's DSTextInput. Casting to it in bind requires the layout to declare that
   * class at input_amount.
   */
  @NonNull
  public final DSTextInput inputAmount;

  @NonNull
  public final TextView labelActualInstallment;

  @NonNull
  public final TextView labelActualPeriod;

  @NonNull
  public final TextView labelAgreementPeriod;

  @NonNull
  public final TextView labelBalance;

  @NonNull
  public final TextView labelDebitBalance;

  @NonNull
  public final TextView labelValueInstallment;

  @NonNull
  public final ConstraintLayout layoutActualDetails;

  @NonNull
  public final ConstraintLayout layoutBalanceDetails;

  /**
   * A LinearLayout, unlike the ConstraintLayout containers, so changing its class in the layout
   * also requires changing this field type.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textRenegotiation;

  /**
   * Only assigns references. The non-null guarantee on every field comes from the checks in bind,
   * which runs before this.
   */
  private FragmentPaymentForThemStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CxCard alertStatus, @NonNull TextView balanceDate, @NonNull Button btnAction,
      @NonNull DSTextInput inputAmount, @NonNull TextView labelActualInstallment,
      @NonNull TextView labelActualPeriod, @NonNull TextView labelAgreementPeriod,
      @NonNull TextView labelBalance, @NonNull TextView labelDebitBalance,
      @NonNull TextView labelValueInstallment, @NonNull ConstraintLayout layoutActualDetails,
      @NonNull ConstraintLayout layoutBalanceDetails, @NonNull LinearLayout layoutButtons,
      @NonNull ScrollView scrollView, @NonNull TextView textDate,
      @NonNull TextView textRenegotiation) {
    this.rootView = rootView;
    this.alertStatus = alertStatus;
    this.balanceDate = balanceDate;
    this.btnAction = btnAction;
    this.inputAmount = inputAmount;
    this.labelActualInstallment = labelActualInstallment;
    this.labelActualPeriod = labelActualPeriod;
    this.labelAgreementPeriod = labelAgreementPeriod;
    this.labelBalance = labelBalance;
    this.labelDebitBalance = labelDebitBalance;
    this.labelValueInstallment = labelValueInstallment;
    this.layoutActualDetails = layoutActualDetails;
    this.layoutBalanceDetails = layoutBalanceDetails;
    this.layoutButtons = layoutButtons;
    this.scrollView = scrollView;
    this.textDate = textDate;
    this.textRenegotiation = textRenegotiation;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the top view of the inflated tree.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root's layout_ attributes stay
   * unresolved until it is added to a container.
   */
  @NonNull
  public static FragmentPaymentForThemStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentForThemStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root, not parent. parent
    // still supplies the type of LayoutParams to generate.
    View root = inflater.inflate(R.layout.fragment_payment_for_them_step_1, parent, false);
    // Attaching is manual, so attachToParent true with a null parent fails at addView. Callers
    // must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view can throw while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentForThemStep1Binding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup. It is set before each search so the failure path knows
    // which view was absent.
    int id;
    // Labelled block acting as one shared failure exit: a break skips the constructor and goes to
    // the error lines after it.
    missingId: {
      id = R.id.alert_status;
      // Lookups follow this order, so with several views missing only the first is named. For
      // example, if alert_status and text_date are both absent, the message names alert_status.
      CxCard alertStatus = (CxCard) ViewBindings.findChildViewById(rootView, R.id.alert_status);
      if (alertStatus == null) {
        break missingId;
      }

      id = R.id.balance_date;
      TextView balanceDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.balance_date);
      if (balanceDate == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.input_amount;
      // A view of another class at input_amount throws ClassCastException here, not the
      // missing-view exception, since the cast happens before the null check.
      DSTextInput inputAmount = (DSTextInput) ViewBindings.findChildViewById(rootView, R.id.input_amount);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.label_actual_installment;
      TextView labelActualInstallment = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_actual_installment);
      if (labelActualInstallment == null) {
        break missingId;
      }

      id = R.id.label_actual_period;
      TextView labelActualPeriod = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_actual_period);
      if (labelActualPeriod == null) {
        break missingId;
      }

      id = R.id.label_agreement_period;
      TextView labelAgreementPeriod = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_agreement_period);
      if (labelAgreementPeriod == null) {
        break missingId;
      }

      id = R.id.label_balance;
      TextView labelBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_balance);
      if (labelBalance == null) {
        break missingId;
      }

      id = R.id.label_debit_balance;
      TextView labelDebitBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_debit_balance);
      if (labelDebitBalance == null) {
        break missingId;
      }

      id = R.id.label_value_installment;
      TextView labelValueInstallment = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_value_installment);
      if (labelValueInstallment == null) {
        break missingId;
      }

      id = R.id.layout_actual_details;
      ConstraintLayout layoutActualDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_actual_details);
      if (layoutActualDetails == null) {
        break missingId;
      }

      id = R.id.layout_balance_details;
      ConstraintLayout layoutBalanceDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_balance_details);
      if (layoutBalanceDetails == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_buttons);
      if (layoutButtons == null) {
        break missingId;
      }

      // Found by ID under the root like any other child. The scroll container is not the root in
      // this layout, unlike the success screen's binding.
      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_date);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_renegotiation;
      TextView textRenegotiation = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_renegotiation);
      if (textRenegotiation == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast to ConstraintLayout
      // here, so a different root class fails only after every child was found.
      return new FragmentPaymentForThemStep1Binding((ConstraintLayout) rootView, alertStatus,
          balanceDate, btnAction, inputAmount, labelActualInstallment, labelActualPeriod,
          labelAgreementPeriod, labelBalance, labelDebitBalance, labelValueInstallment,
          layoutActualDetails, layoutBalanceDetails, layoutButtons, scrollView, textDate,
          textRenegotiation);
    }
    // Turns the numeric ID left in id into its package:type/entry resource name. An ID unknown to
    // the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
