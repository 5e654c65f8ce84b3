/*
 * Wraps the item_payment_agreement_billet layout and exposes its ten required child views as typed
 * final fields. Either inflate overload turns the layout resource into a view tree and passes the
 * root to bind. bind checks each child in a fixed order, stops at the first one missing, and only
 * then builds the binding through the private constructor. A caller therefore either gets every
 * field filled or gets an exception.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPaymentAgreementBilletBinding {
  /**
   * Root of the layout; it is private and can only be reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopyBarCode;

  @NonNull
  public final TextView labelBarCode;

  @NonNull
  public final TextView labelDueDate;

  @NonNull
  public final TextView labelOperationValue;

  @NonNull
  public final ConstraintLayout popupCopySuccess;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView titleDueDate;

  @NonNull
  public final TextView titleOperationValue;

  @NonNull
  public final View viewDivider;

  private ItemPaymentAgreementBilletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopyBarCode, @NonNull TextView labelBarCode,
      @NonNull TextView labelDueDate, @NonNull TextView labelOperationValue,
      @NonNull ConstraintLayout popupCopySuccess, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView titleDueDate,
      @NonNull TextView titleOperationValue, @NonNull View viewDivider) {
    // The constructor is private, so the only way to get an instance is through bind, which has
    // already checked every argument for null.
    this.rootView = rootView;
    this.btnCopyBarCode = btnCopyBarCode;
    this.labelBarCode = labelBarCode;
    this.labelDueDate = labelDueDate;
    this.labelOperationValue = labelOperationValue;
    this.popupCopySuccess = popupCopySuccess;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.titleDueDate = titleDueDate;
    this.titleOperationValue = titleOperationValue;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentAgreementBilletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent, so its layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentAgreementBilletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of the parent, which bind
    // needs; when attachToParent is true the root is added to parent afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_payment_agreement_billet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentAgreementBilletBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its resource name.
    int id;
    // For example, if label_due_date is absent, btn_copy_bar_code and label_bar_code are found
    // first, id is left at R.id.label_due_date, the break skips the seven lookups after it, and
    // the exception names that id.
    missingId: {
      id = R.id.btn_copy_bar_code;
      // findChildViewById is generic, so the type of the variable decides the cast; a view with
      // this id that is not a Button fails with ClassCastException here.
      Button btnCopyBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyBarCode == null) {
        break missingId;
      }

      id = R.id.label_bar_code;
      TextView labelBarCode = ViewBindings.findChildViewById(rootView, id);
      if (labelBarCode == null) {
        break missingId;
      }

      id = R.id.label_due_date;
      TextView labelDueDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDueDate == null) {
        break missingId;
      }

      id = R.id.label_operation_value;
      TextView labelOperationValue = ViewBindings.findChildViewById(rootView, id);
      if (labelOperationValue == null) {
        break missingId;
      }

      id = R.id.popup_copy_success;
      ConstraintLayout popupCopySuccess = ViewBindings.findChildViewById(rootView, id);
      if (popupCopySuccess == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.title_due_date;
      TextView titleDueDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDueDate == null) {
        break missingId;
      }

      id = R.id.title_operation_value;
      TextView titleOperationValue = ViewBindings.findChildViewById(rootView, id);
      if (titleOperationValue == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // viewDivider is typed as plain View, so any view class carrying this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPaymentAgreementBilletBinding((ConstraintLayout) rootView, btnCopyBarCode,
          labelBarCode, labelDueDate, labelOperationValue, popupCopySuccess, textView3, textView5,
          titleDueDate, titleOperationValue, viewDivider);
    }
    // getResourceName gives the full name, for example "br.gov.obletor.habitacao:id/label_due_date",
    // so the message names the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null and never returns a binding with a null field; a missing view always
    // ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
