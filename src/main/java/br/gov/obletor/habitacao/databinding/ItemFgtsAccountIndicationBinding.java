/*
 * Holds typed references for the item_fgts_account_indication layout: four TextViews and one
 * DSTextInput under a ConstraintLayout root. The inflate overloads and direct callers all go
 * through bind. bind checks the five required children in alphabetical id order and either returns
 * the complete holder or throws naming the first one absent.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

public final class ItemFgtsAccountIndicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final TextView employerSubscription;

  /**
   * Input widget from the app's own ui package. bind casts the found view straight to DSTextInput,
   * so any other view type under the input id fails with ClassCastException.
   */
  @NonNull
  public final DSTextInput input;

  @NonNull
  public final TextView labelBalance;

  @NonNull
  public final TextView labelEmployerSubscription;

  private ItemFgtsAccountIndicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceAmount, @NonNull TextView employerSubscription,
      @NonNull DSTextInput input, @NonNull TextView labelBalance,
      @NonNull TextView labelEmployerSubscription) {
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.employerSubscription = employerSubscription;
    this.input = input;
    this.labelBalance = labelBalance;
    this.labelEmployerSubscription = labelEmployerSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFgtsAccountIndicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFgtsAccountIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A true attachToParent leads to addView on parent, which
    // must therefore be non-null in that case.
    View root = inflater.inflate(R.layout.item_fgts_account_indication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFgtsAccountIndicationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is overwritten before each lookup so the code after the block can report it. If
    // balance_amount and employer_subscription resolve but input does not, the exception names
    // input.
    missingId: {
      id = R.id.balance_amount;
      TextView balanceAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.employer_subscription;
      TextView employerSubscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (employerSubscription == null) {
        break missingId;
      }

      id = R.id.input;
      DSTextInput input = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.label_balance;
      TextView labelBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelBalance == null) {
        break missingId;
      }

      id = R.id.label_employer_subscription;
      TextView labelEmployerSubscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelEmployerSubscription == null) {
        break missingId;
      }

      return new ItemFgtsAccountIndicationBinding((ConstraintLayout) rootView, balanceAmount,
          employerSubscription, input, labelBalance, labelEmployerSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
