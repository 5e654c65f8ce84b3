/*
 * Wraps an inflated fragment_incorporation_boleto layout in a holder of typed, non-null references
 * to its views, with a ConstraintLayout as root. Callers either inflate the layout through one of
 * the inflate overloads, both of which end in bind, or pass an already inflated view straight to
 * bind. bind looks up every required child ID in a fixed order and constructs the holder only when
 * all of them are present, so a caller never gets a partly filled instance. If a lookup fails, the
 * ID of that view is turned into its resource name and reported in a NullPointerException.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private, and every public field is
 * final, so the references stay fixed to the view tree they were bound to.
 */
public final class FragmentIncorporationBoletoBinding {
/**
 * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout
 * before it is stored here.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LinearLayout boletoCopyCode;

@NonNull
public final TextView boletoDate;

@NonNull
public final LinearLayout boletoDownload;

@NonNull
public final LinearLayout boletoShare;

@NonNull
public final TextView boletoTitle;

@NonNull
public final TextView boletoValue;

@NonNull
public final TextView debitBalance;

@NonNull
public final ImageView image;

@NonNull
public final TextView incorporated;

@NonNull
public final ImageView infoIcon;

@NonNull
public final TextView input;

@NonNull
public final TextView installment;

@NonNull
public final TextView labelBoletoValue;

@NonNull
public final TextView labelDebitBalance;

@NonNull
public final TextView labelIncorporated;

@NonNull
public final TextView labelInfoTitle;

@NonNull
public final TextView labelInput;

@NonNull
public final TextView labelInstallment;

@NonNull
public final ConstraintLayout layoutBoletoDetails;

@NonNull
public final HorizontalScrollView layoutButtons;

@NonNull
public final ConstraintLayout layoutInfo;

@NonNull
public final ConstraintLayout popupCopySuccess;

@NonNull
public final TextView postIncorporationInformation;

@NonNull
public final TextView postIncorporationTitle;

@NonNull
public final TextView textView3;

@NonNull
public final TextView textView5;

@NonNull
public final TextView txtLabelDueDate;

private FragmentIncorporationBoletoBinding(@NonNull ConstraintLayout rootView,
    @NonNull LinearLayout boletoCopyCode, @NonNull TextView boletoDate,
    @NonNull LinearLayout boletoDownload, @NonNull LinearLayout boletoShare,
    @NonNull TextView boletoTitle, @NonNull TextView boletoValue, @NonNull TextView debitBalance,
    @NonNull ImageView image, @NonNull TextView incorporated, @NonNull ImageView infoIcon,
    @NonNull TextView input, @NonNull TextView installment, @NonNull TextView labelBoletoValue,
    @NonNull TextView labelDebitBalance, @NonNull TextView labelIncorporated,
    @NonNull TextView labelInfoTitle, @NonNull TextView labelInput,
    @NonNull TextView labelInstallment, @NonNull ConstraintLayout layoutBoletoDetails,
    @NonNull HorizontalScrollView layoutButtons, @NonNull ConstraintLayout layoutInfo,
    @NonNull ConstraintLayout popupCopySuccess, @NonNull TextView postIncorporationInformation,
    @NonNull TextView postIncorporationTitle, @NonNull TextView textView3,
    @NonNull TextView textView5, @NonNull TextView txtLabelDueDate) {
  this.rootView = rootView;
  this.boletoCopyCode = boletoCopyCode;
  this.boletoDate = boletoDate;
  this.boletoDownload = boletoDownload;
  this.boletoShare = boletoShare;
  this.boletoTitle = boletoTitle;
  this.boletoValue = boletoValue;
  this.debitBalance = debitBalance;
  this.image = image;
  this.incorporated = incorporated;
  this.infoIcon = infoIcon;
  this.input = input;
  this.installment = installment;
  this.labelBoletoValue = labelBoletoValue;
  this.labelDebitBalance = labelDebitBalance;
  this.labelIncorporated = labelIncorporated;
  this.labelInfoTitle = labelInfoTitle;
  this.labelInput = labelInput;
  this.labelInstallment = labelInstallment;
  this.layoutBoletoDetails = layoutBoletoDetails;
  this.layoutButtons = layoutButtons;
  this.layoutInfo = layoutInfo;
  this.popupCopySuccess = popupCopySuccess;
  this.postIncorporationInformation = postIncorporationInformation;
  this.postIncorporationTitle = postIncorporationTitle;
  this.textView3 = textView3;
  this.textView5 = textView5;
  this.txtLabelDueDate = txtLabelDueDate;
}

/**
 * Returns the view that bind was given, so the holder and the view tree it describes share one
 * root.
 */
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Use this form when there is no parent: it delegates with a null parent and attachToParent false,
 * so the returned root is not added to any view group.
 */
@NonNull
public static FragmentIncorporationBoletoBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * A non-null parent is passed to the inflater so the root gets layout params from it, but the
 * inflater is always told not to attach; attaching, when asked for, is done by a separate addView.
 * attachToParent true therefore needs a non-null parent, because addView is called on it directly.
 */
@NonNull
public static FragmentIncorporationBoletoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attach false returns the layout's own root rather than the parent, and bind
  // needs that view for its root cast to work.
  View root = inflater.inflate(R.layout.fragment_incorporation_boleto, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  // Binding happens after the optional addView, so a missing view still raises the exception even
  // when the root was already added to parent.
  return bind(root);
}

/**
 * Works on any view whose subtree holds the required IDs, including one inflated elsewhere; it
 * does not inflate anything itself.
 */
@NonNull
public static FragmentIncorporationBoletoBinding bind(@NonNull View rootView) {
  // Holds the ID of the lookup in progress; after a break it still names the view that was not
  // found, and the message below reports that ID.
  int id;
  // A failed lookup leaves this labeled block with break, which skips the constructor call and
  // falls through to the exception after it.
  missingId: {
    // Lookups run in this order and stop at the first miss: if both boleto_date and image were
    // absent, the check for boleto_date fails first and only that name appears in the message.
    id = R.id.boleto_copy_code;
    // findChildViewById searches the views below rootView, and the type of the variable it is
    // assigned to sets the result type, so a view of another class under this ID fails here with a
    // ClassCastException rather than with the missing-view message.
    LinearLayout boletoCopyCode = ViewBindings.findChildViewById(rootView, id);
    if (boletoCopyCode == null) {
      break missingId;
    }

    id = R.id.boleto_date;
    TextView boletoDate = ViewBindings.findChildViewById(rootView, id);
    if (boletoDate == null) {
      break missingId;
    }

    id = R.id.boleto_download;
    LinearLayout boletoDownload = ViewBindings.findChildViewById(rootView, id);
    if (boletoDownload == null) {
      break missingId;
    }

    id = R.id.boleto_share;
    LinearLayout boletoShare = ViewBindings.findChildViewById(rootView, id);
    if (boletoShare == null) {
      break missingId;
    }

    id = R.id.boleto_title;
    TextView boletoTitle = ViewBindings.findChildViewById(rootView, id);
    if (boletoTitle == null) {
      break missingId;
    }

    id = R.id.boleto_value;
    TextView boletoValue = ViewBindings.findChildViewById(rootView, id);
    if (boletoValue == null) {
      break missingId;
    }

    id = R.id.debit_balance;
    TextView debitBalance = ViewBindings.findChildViewById(rootView, id);
    if (debitBalance == null) {
      break missingId;
    }

    id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      break missingId;
    }

    id = R.id.incorporated;
    TextView incorporated = ViewBindings.findChildViewById(rootView, id);
    if (incorporated == null) {
      break missingId;
    }

    id = R.id.info_icon;
    ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
    if (infoIcon == null) {
      break missingId;
    }

    id = R.id.input;
    TextView input = ViewBindings.findChildViewById(rootView, id);
    if (input == null) {
      break missingId;
    }

    id = R.id.installment;
    TextView installment = ViewBindings.findChildViewById(rootView, id);
    if (installment == null) {
      break missingId;
    }

    id = R.id.label_boleto_value;
    TextView labelBoletoValue = ViewBindings.findChildViewById(rootView, id);
    if (labelBoletoValue == null) {
      break missingId;
    }

    id = R.id.label_debit_balance;
    TextView labelDebitBalance = ViewBindings.findChildViewById(rootView, id);
    if (labelDebitBalance == null) {
      break missingId;
    }

    id = R.id.label_incorporated;
    TextView labelIncorporated = ViewBindings.findChildViewById(rootView, id);
    if (labelIncorporated == null) {
      break missingId;
    }

    id = R.id.label_info_title;
    TextView labelInfoTitle = ViewBindings.findChildViewById(rootView, id);
    if (labelInfoTitle == null) {
      break missingId;
    }

    id = R.id.label_input;
    TextView labelInput = ViewBindings.findChildViewById(rootView, id);
    if (labelInput == null) {
      break missingId;
    }

    id = R.id.label_installment;
    TextView labelInstallment = ViewBindings.findChildViewById(rootView, id);
    if (labelInstallment == null) {
      break missingId;
    }

    id = R.id.layout_boleto_details;
    ConstraintLayout layoutBoletoDetails = ViewBindings.findChildViewById(rootView, id);
    if (layoutBoletoDetails == null) {
      break missingId;
    }

    id = R.id.layout_buttons;
    HorizontalScrollView layoutButtons = ViewBindings.findChildViewById(rootView, id);
    if (layoutButtons == null) {
      break missingId;
    }

    id = R.id.layout_info;
    ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
    if (layoutInfo == null) {
      break missingId;
    }

    id = R.id.popup_copy_success;
    ConstraintLayout popupCopySuccess = ViewBindings.findChildViewById(rootView, id);
    if (popupCopySuccess == null) {
      break missingId;
    }

    id = R.id.post_incorporation_information;
    TextView postIncorporationInformation = ViewBindings.findChildViewById(rootView, id);
    if (postIncorporationInformation == null) {
      break missingId;
    }

    id = R.id.post_incorporation_title;
    TextView postIncorporationTitle = ViewBindings.findChildViewById(rootView, id);
    if (postIncorporationTitle == null) {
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

    id = R.id.txt_label_due_date;
    TextView txtLabelDueDate = ViewBindings.findChildViewById(rootView, id);
    if (txtLabelDueDate == null) {
      break missingId;
    }

    // Reached only when every lookup above returned a view. The cast assumes the layout's root is
    // a ConstraintLayout; a root of another type throws ClassCastException here, after all
    // children were found.
    return new FragmentIncorporationBoletoBinding((ConstraintLayout) rootView, boletoCopyCode,
        boletoDate, boletoDownload, boletoShare, boletoTitle, boletoValue, debitBalance, image,
        incorporated, infoIcon, input, installment, labelBoletoValue, labelDebitBalance,
        labelIncorporated, labelInfoTitle, labelInput, labelInstallment, layoutBoletoDetails,
        layoutButtons, layoutInfo, popupCopySuccess, postIncorporationInformation,
        postIncorporationTitle, textView3, textView5, txtLabelDueDate);
  }
  // getResourceName gives the full "package:type/entry" form, for example
  // "br.gov.obletor.habitacao:id/boleto_date" when that view is missing.
  String missingId = rootView.getResources().getResourceName(id);
  // No holder is returned on this path; the exception propagates out of bind and out of whichever
  // inflate overload called it.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
