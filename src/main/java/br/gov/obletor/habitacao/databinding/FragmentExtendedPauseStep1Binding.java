/*
 * Holds final references to the views of the fragment_extended_pause_step1 layout: text labels, an
 * image, an action button, a DSTextInput and a ConstraintLayout group under a ScrollView root.
 * Callers get an instance from an inflate overload, which inflates the layout and calls bind, or
 * from bind on an existing tree. bind resolves all eight children by id in a fixed order. It
 * either returns the populated object or throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

public final class FragmentExtendedPauseStep1Binding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; it must be a ScrollView because bind casts to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView imgCxCard;

  @NonNull
  public final DSTextInput inputAmount;

  @NonNull
  public final TextView labelBrl;

  @NonNull
  public final TextView labelDebitBalance;

  @NonNull
  public final TextView labelInputHint;

  /**
   * A nested ConstraintLayout found by id like the other children; it is not the root.
   */
  @NonNull
  public final ConstraintLayout layoutExtendedPauseValues;

  private FragmentExtendedPauseStep1Binding(@NonNull ScrollView rootView, @NonNull TextView amount,
      @NonNull Button btnAction, @NonNull ImageView imgCxCard, @NonNull DSTextInput inputAmount,
      @NonNull TextView labelBrl, @NonNull TextView labelDebitBalance,
      @NonNull TextView labelInputHint, @NonNull ConstraintLayout layoutExtendedPauseValues) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnAction = btnAction;
    this.imgCxCard = imgCxCard;
    this.inputAmount = inputAmount;
    this.labelBrl = labelBrl;
    this.labelDebitBalance = labelDebitBalance;
    this.labelInputHint = labelInputHint;
    this.layoutExtendedPauseValues = layoutExtendedPauseValues;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendedPauseStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendedPauseStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done by addView below. So
    // attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.fragment_extended_pause_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendedPauseStep1Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches, and a null result breaks out with id naming that view.
    // If img_cx_card were missing, amount and btn_action pass, the third check breaks and the
    // message names img_cx_card.
    missingId: {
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

      id = R.id.img_cx_card;
      ImageView imgCxCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCxCard == null) {
        break missingId;
      }

      id = R.id.input_amount;
      DSTextInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.label_brl;
      TextView labelBrl = ViewBindings.findChildViewById(rootView, id);
      if (labelBrl == null) {
        break missingId;
      }

      id = R.id.label_debit_balance;
      TextView labelDebitBalance = ViewBindings.findChildViewById(rootView, id);
      if (labelDebitBalance == null) {
        break missingId;
      }

      id = R.id.label_input_hint;
      TextView labelInputHint = ViewBindings.findChildViewById(rootView, id);
      if (labelInputHint == null) {
        break missingId;
      }

      id = R.id.layout_extended_pause_values;
      ConstraintLayout layoutExtendedPauseValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtendedPauseValues == null) {
        break missingId;
      }

      // All eight views have been found at this point; only the cast of the root to ScrollView can
      // still fail.
      return new FragmentExtendedPauseStep1Binding((ScrollView) rootView, amount, btnAction,
          imgCxCard, inputAmount, labelBrl, labelDebitBalance, labelInputHint,
          layoutExtendedPauseValues);
    }
    // Looks up the resource name for the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
