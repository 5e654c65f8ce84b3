/*
 * Binds layout_amortization_details and holds its seven text views as final fields: four whose ids
 * start with label_ and three others. The inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and then call bind. bind resolves each id in a fixed order
 * and builds the object only when all seven are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAmortizationDetailsBinding {
  /**
   * Private and handed out only through getRoot, as the same instance passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView debitBalance;

  @NonNull
  public final TextView installmentAmount;

  @NonNull
  public final TextView labelDebitBalance;

  @NonNull
  public final TextView labelInstallmentAmount;

  @NonNull
  public final TextView labelRemainingTerm;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView remainingTerm;

  private LayoutAmortizationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView debitBalance, @NonNull TextView installmentAmount,
      @NonNull TextView labelDebitBalance, @NonNull TextView labelInstallmentAmount,
      @NonNull TextView labelRemainingTerm, @NonNull TextView labelTitle,
      @NonNull TextView remainingTerm) {
    this.rootView = rootView;
    this.debitBalance = debitBalance;
    this.installmentAmount = installmentAmount;
    this.labelDebitBalance = labelDebitBalance;
    this.labelInstallmentAmount = labelInstallmentAmount;
    this.labelRemainingTerm = labelRemainingTerm;
    this.labelTitle = labelTitle;
    this.remainingTerm = remainingTerm;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmortizationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmortizationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_amortization_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmortizationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves id on the lookup that failed; if debit_balance, installment_amount and
    // label_debit_balance are found but label_installment_amount is not, the error names
    // label_installment_amount.
    missingId: {
      id = R.id.debit_balance;
      TextView debitBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (debitBalance == null) {
        break missingId;
      }

      id = R.id.installment_amount;
      TextView installmentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (installmentAmount == null) {
        break missingId;
      }

      id = R.id.label_debit_balance;
      TextView labelDebitBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDebitBalance == null) {
        break missingId;
      }

      id = R.id.label_installment_amount;
      TextView labelInstallmentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelInstallmentAmount == null) {
        break missingId;
      }

      id = R.id.label_remaining_term;
      TextView labelRemainingTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelRemainingTerm == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.remaining_term;
      TextView remainingTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingTerm == null) {
        break missingId;
      }

      // Every argument after the root is a TextView, so the order must match the constructor's
      // parameters exactly; a swap would still compile and bind the wrong views. The root cast
      // throws ClassCastException for a non-ConstraintLayout view.
      return new LayoutAmortizationDetailsBinding((ConstraintLayout) rootView, debitBalance,
          installmentAmount, labelDebitBalance, labelInstallmentAmount, labelRemainingTerm,
          labelTitle, remainingTerm);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
