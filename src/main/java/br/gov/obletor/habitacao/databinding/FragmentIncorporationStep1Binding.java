/*
 * Gives typed access to the views of the fragment_incorporation_step_1 layout, whose root is a
 * ScrollView. inflate builds the view tree and passes its root to bind, which resolves each
 * required ID in turn and builds the holder only after all of them are found. The first ID that is
 * not found ends binding with a NullPointerException that names it.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

/**
 * Constructed only by bind; its public final fields cannot change once bind returns.
 */
public final class FragmentIncorporationStep1Binding {
/**
 * Must be a ScrollView, because bind casts the view it receives to that type before storing it.
 */
@NonNull
private final ScrollView rootView;

@NonNull
public final TextView amount;

@NonNull
public final Button btnAction;

@NonNull
public final TextView difference;

@NonNull
public final ImageView iconHint;

@NonNull
public final TextView incorporationInputHint;

@NonNull
public final TextView incorporationInputValueInformation;

/**
 * DSTextInput is a project type; like the platform widgets, it is taken from the tree as whatever
 * view carries input_amount, so a view of another class under that ID fails the assignment in bind
 * with a ClassCastException.
 */
@NonNull
public final DSTextInput inputAmount;

@NonNull
public final TextView installmentsQuantity;

@NonNull
public final TextView labelAmount;

@NonNull
public final TextView labelDifference;

@NonNull
public final TextView labelInstallmentsQuantity;

@NonNull
public final TextView labelOverdueInstallments;

@NonNull
public final TextView labelOverdueValues;

@NonNull
public final ConstraintLayout layoutIncorporationDetails;

@NonNull
public final TextView overdueAmount;

@NonNull
public final TextView subtitle;

/**
 * Plain field assignment; the argument order must match the call at the end of bind, where every
 * argument has already been checked for null.
 */
private FragmentIncorporationStep1Binding(@NonNull ScrollView rootView, @NonNull TextView amount,
    @NonNull Button btnAction, @NonNull TextView difference, @NonNull ImageView iconHint,
    @NonNull TextView incorporationInputHint,
    @NonNull TextView incorporationInputValueInformation, @NonNull DSTextInput inputAmount,
    @NonNull TextView installmentsQuantity, @NonNull TextView labelAmount,
    @NonNull TextView labelDifference, @NonNull TextView labelInstallmentsQuantity,
    @NonNull TextView labelOverdueInstallments, @NonNull TextView labelOverdueValues,
    @NonNull ConstraintLayout layoutIncorporationDetails, @NonNull TextView overdueAmount,
    @NonNull TextView subtitle) {
  this.rootView = rootView;
  this.amount = amount;
  this.btnAction = btnAction;
  this.difference = difference;
  this.iconHint = iconHint;
  this.incorporationInputHint = incorporationInputHint;
  this.incorporationInputValueInformation = incorporationInputValueInformation;
  this.inputAmount = inputAmount;
  this.installmentsQuantity = installmentsQuantity;
  this.labelAmount = labelAmount;
  this.labelDifference = labelDifference;
  this.labelInstallmentsQuantity = labelInstallmentsQuantity;
  this.labelOverdueInstallments = labelOverdueInstallments;
  this.labelOverdueValues = labelOverdueValues;
  this.layoutIncorporationDetails = layoutIncorporationDetails;
  this.overdueAmount = overdueAmount;
  this.subtitle = subtitle;
}

/**
 * Hands back the view that bind was called with.
 */
@NonNull
public ScrollView getRoot() {
  return rootView;
}

/**
 * Same as the three-argument form with no parent and no attaching.
 */
@NonNull
public static FragmentIncorporationStep1Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentIncorporationStep1Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // When a parent is given, it only supplies layout params here; attach is always false, so the
  // inflater returns the layout's own ScrollView root.
  View root = inflater.inflate(R.layout.fragment_incorporation_step_1, parent, false);
  // Attaching is done by hand and needs a non-null parent; with attachToParent true and a null
  // parent, this addView call throws a NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Can also bind a view inflated by other means, as long as its subtree carries every ID below.
 */
@NonNull
public static FragmentIncorporationStep1Binding bind(@NonNull View rootView) {
  int id;
  // The labeled block lets a failed lookup skip straight to the error path without nested ifs or
  // extra flags.
  missingId: {
    // id is set before each lookup so that, on a break, it names the view that was just missed;
    // with amount present and btn_action absent, the message reports btn_action.
    id = R.id.amount;
    TextView amount = ViewBindings.findChildViewById(rootView, id);
    if (amount == null) {
      break missingId;
    }

    id = R.id.btn_action;
    Button btnAction = ViewBindings.findChildViewById(rootView, id);
    if (btnAction == null) {
      break missingId;
    }

    id = R.id.difference;
    TextView difference = ViewBindings.findChildViewById(rootView, id);
    if (difference == null) {
      break missingId;
    }

    id = R.id.icon_hint;
    ImageView iconHint = ViewBindings.findChildViewById(rootView, id);
    if (iconHint == null) {
      break missingId;
    }

    id = R.id.incorporation_input_hint;
    TextView incorporationInputHint = ViewBindings.findChildViewById(rootView, id);
    if (incorporationInputHint == null) {
      break missingId;
    }

    id = R.id.incorporation_input_value_information;
    TextView incorporationInputValueInformation = ViewBindings.findChildViewById(rootView, id);
    if (incorporationInputValueInformation == null) {
      break missingId;
    }

    id = R.id.input_amount;
    DSTextInput inputAmount = ViewBindings.findChildViewById(rootView, id);
    if (inputAmount == null) {
      break missingId;
    }

    id = R.id.installments_quantity;
    TextView installmentsQuantity = ViewBindings.findChildViewById(rootView, id);
    if (installmentsQuantity == null) {
      break missingId;
    }

    id = R.id.label_amount;
    TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
    if (labelAmount == null) {
      break missingId;
    }

    id = R.id.label_difference;
    TextView labelDifference = ViewBindings.findChildViewById(rootView, id);
    if (labelDifference == null) {
      break missingId;
    }

    id = R.id.label_installments_quantity;
    TextView labelInstallmentsQuantity = ViewBindings.findChildViewById(rootView, id);
    if (labelInstallmentsQuantity == null) {
      break missingId;
    }

    id = R.id.label_overdue_installments;
    TextView labelOverdueInstallments = ViewBindings.findChildViewById(rootView, id);
    if (labelOverdueInstallments == null) {
      break missingId;
    }

    id = R.id.label_overdue_values;
    TextView labelOverdueValues = ViewBindings.findChildViewById(rootView, id);
    if (labelOverdueValues == null) {
      break missingId;
    }

    id = R.id.layout_incorporation_details;
    ConstraintLayout layoutIncorporationDetails = ViewBindings.findChildViewById(rootView, id);
    if (layoutIncorporationDetails == null) {
      break missingId;
    }

    id = R.id.overdue_amount;
    TextView overdueAmount = ViewBindings.findChildViewById(rootView, id);
    if (overdueAmount == null) {
      break missingId;
    }

    id = R.id.subtitle;
    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
    if (subtitle == null) {
      break missingId;
    }

    // Runs only once all lookups have succeeded; a root that is not a ScrollView throws
    // ClassCastException here instead.
    return new FragmentIncorporationStep1Binding((ScrollView) rootView, amount, btnAction,
        difference, iconHint, incorporationInputHint, incorporationInputValueInformation,
        inputAmount, installmentsQuantity, labelAmount, labelDifference, labelInstallmentsQuantity,
        labelOverdueInstallments, labelOverdueValues, layoutIncorporationDetails, overdueAmount,
        subtitle);
  }
  // Produces a name such as "br.gov.obletor.habitacao:id/subtitle" for the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  // On this path no holder is returned; the exception carries the name computed above.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
