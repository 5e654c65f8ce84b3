/*
 * Binds the card_item_boleto layout to typed fields, so callers reach its bar-code text, copy
 * button, amount labels and nested layouts without their own id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id, throws on the
 * first one absent, and otherwise fills the private constructor. Every field is final and set
 * once, so a binding stays tied to the single view tree it was built from.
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

public final class CardItemBoletoBinding {
  /**
   * Top of the inflated tree, handed out by getRoot; bind passes the same object as cardRo too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barCode;

  @NonNull
  public final Button btnCopyBarCode;

  /**
   * Never found by id: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout cardRo;

  @NonNull
  public final View divisorSec;

  @NonNull
  public final TextView labelInstallmentAmount;

  @NonNull
  public final ConstraintLayout layoutCard;

  /**
   * Required like every other field: bind throws rather than build a binding if this layout is
   * absent from the tree.
   */
  @NonNull
  public final ConstraintLayout popupCopySuccess;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtInstallmentAmount;

  private CardItemBoletoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView barCode,
      @NonNull Button btnCopyBarCode, @NonNull ConstraintLayout cardRo, @NonNull View divisorSec,
      @NonNull TextView labelInstallmentAmount, @NonNull ConstraintLayout layoutCard,
      @NonNull ConstraintLayout popupCopySuccess, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView txtInstallmentAmount) {
    this.rootView = rootView;
    this.barCode = barCode;
    this.btnCopyBarCode = btnCopyBarCode;
    this.cardRo = cardRo;
    this.divisorSec = divisorSec;
    this.labelInstallmentAmount = labelInstallmentAmount;
    this.layoutCard = layoutCard;
    this.popupCopySuccess = popupCopySuccess;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.txtInstallmentAmount = txtInstallmentAmount;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static CardItemBoletoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBoletoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but always false lets the inflater build the root's layout params from the
    // parent without attaching it. Attaching is done just below, only on request. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_item_boleto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all nine child ids resolve. A root that is not a ConstraintLayout
   * fails the cast with ClassCastException.
   */
  @NonNull
  public static CardItemBoletoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a check breaks out it still holds the id that
      // was not found.
      id = R.id.bar_code;
      // findChildViewById searches beneath rootView. A view with this id but another type fails
      // the cast with ClassCastException.
      TextView barCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.btn_copy_bar_code;
      Button btnCopyBarCode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCopyBarCode == null) {
        break missingId;
      }

      // Cast instead of looked up, because the card's own root is this layout.
      ConstraintLayout cardRo = (ConstraintLayout) rootView;

      id = R.id.divisor_sec;
      View divisorSec = ViewBindings.findChildViewById(rootView, id);
      if (divisorSec == null) {
        break missingId;
      }

      id = R.id.label_installment_amount;
      TextView labelInstallmentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelInstallmentAmount == null) {
        break missingId;
      }

      id = R.id.layout_card;
      ConstraintLayout layoutCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.popup_copy_success;
      ConstraintLayout popupCopySuccess = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupCopySuccess == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txt_installment_amount;
      TextView txtInstallmentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInstallmentAmount == null) {
        break missingId;
      }

      return new CardItemBoletoBinding((ConstraintLayout) rootView, barCode, btnCopyBarCode,
          cardRo, divisorSec, labelInstallmentAmount, layoutCard, popupCopySuccess, textView3,
          textView5, txtInstallmentAmount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name. Example: with both bar_code and textView5 absent, the checks stop
    // at bar_code, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException naming the view, rather than returning a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
